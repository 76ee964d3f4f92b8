/*
 * Drives IcecreamActivity under Robolectric and checks its list, permission flow, track previews,
 * ad gating, menu links and exit flow. setUp registers seven fake streams that last 2000 ms and
 * take 100 ms to prepare. open grants both permissions before building the activity, while tests
 * that call buildActivity directly leave them ungranted so that answer can reply through Dexter's
 * activity. Rows are reached by computed view ids, time moves only through idle, and results are
 * read from the shadows. d.noFill is static, so tearDown clears it after every test.
 */
package com.galbenia.ringtoone.icecream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.a.a.d;

import com.karumi.dexter.DexterActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class IcecreamActivityTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.galbenia.ringtoone.icecream";

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.resetDexter();
        for (int i = 1; i <= 7; i++) {
            // MediaInfo(2000, 100) gives each stream a 2000 ms duration and a 100 ms preparation
            // delay, the times that idle(100) and idle(2000) step over.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(i)), new ShadowMediaPlayer.MediaInfo(2000, 100));
        }
    }

    @After
    public void tearDown() {
        d.noFill = false;
    }

    private static String url(int n) {
        // Builds the stream address for row n, the value compared with the player's data source
        // and with the ringtone screen's mediaUrl extra.
        return "https://media.example/ringtone/icecream/ice" + n + ".mp3";
    }

    private static IcecreamActivity open() {
        // Granting both permissions first spares these tests the Dexter round trip that answer
        // performs.
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        return Robolectric.buildActivity(IcecreamActivity.class).setup().get();
    }

    private static ImageView play(IcecreamActivity activity, int row) {
        // Play buttons carry the id 50000 + row with rows counted from 1, so row 3 is 50003.
        ImageView view = activity.findViewById(50000 + row);
        view.performClick();
        return view;
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was created from tells ic_play apart from ic_pause.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static DataSource source(MediaPlayer player) {
        return shadowOf(player).getDataSource();
    }

    /** Answers Dexter's request the way the user would, in the activity that Dexter starts. */
    private static void answer(IcecreamActivity activity, int result) {
        // Dexter is expected to have started its own activity; building it runs the request that
        // Robolectric then records.
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity dexterActivity = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexterActivity).getLastRequestedPermission();
        // Storage must come before settings in the request, and the same result is then sent for
        // both.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS),
                Arrays.asList(request.requestedPermissions));
        shadowOf(dexterActivity).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // The reply goes back with the request's own code, the way the system would deliver it.
        dexterActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void listsEachRingtoneWithItsNameAndAsksForPermissions() {
        // Built without open, so neither permission is granted and answer finds Dexter's activity.
        IcecreamActivity activity = Robolectric.buildActivity(IcecreamActivity.class).setup().get();

        LinearLayout grid = activity.findViewById(R.id.llGrid);
        assertEquals(7, grid.getChildCount());
        assertEquals("Ice Cream 1", ((TextView) grid.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("BLACKPINK - 'Ice Cream (with Selena Gomez)' (Full Song)",
                ((TextView) grid.getChildAt(6).findViewById(R.id.txtName)).getText().toString());
        // Ringtone buttons use 70000 + row; the sixth row's button is shown while the seventh's is
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(70006).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(70007).getVisibility());
        // One child means a native ad view was added to the frame during setup.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.fl_admob_native)).getChildCount());
        assertTrue(activity.playInterstitialAd.a());
        assertTrue(activity.exitInterstitialAd.a());

        // Granting both permissions starts nothing further, unlike the denied case below.
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permanentlyDeniedPermissionOpensWriteSettingsForThisPackage() {
        IcecreamActivity activity = Robolectric.buildActivity(IcecreamActivity.class).setup().get();
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With the write-settings app op set to errored and both permissions denied, the activity
        // is expected to open the write-settings screen for its own package.
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);

        answer(activity, PackageManager.PERMISSION_DENIED);

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.galbenia.ringtoone.icecream"), settings.getData());
    }

    @Test
    public void previewStreamsTheTrackWithTheSpinnerUntilPreparedAndResetsOnCompletion() {
        IcecreamActivity activity = open();
        View spinner = activity.findViewById(R.id.aviIndicator);

        // Right after the tap the player holds row 3's stream, the icon is pause, and the spinner
        // shows while the stream prepares.
        ImageView button = play(activity, 3);
        MediaPlayer player = activity.mediaPlayer;
        assertEquals(DataSource.toDataSource(url(3)), source(player));
        assertEquals(R.drawable.ic_pause, icon(button));
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // 100 ms covers the preparation delay, so the player has started and the spinner is
        // hidden.
        idle(100);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(View.INVISIBLE, spinner.getVisibility());

        // 2000 ms more reaches the track's end, which restores the play icon.
        idle(2000);
        assertEquals(R.drawable.ic_play, icon(button));
        // After completion a tap on the same row plays it again instead of stopping it.
        play(activity, 3);
        assertTrue(activity.mediaPlayer != player);
    }

    @Test
    public void aStreamThatCannotBeFetchedHidesTheSpinnerAndShowsPlayAgain() {
        // Registered before open, so setting row 5's stream throws IOException, while row 2's
        // failure is raised later through the error listener; both paths must hide the spinner and
        // show play.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url(5)), new IOException("no such file"));
        IcecreamActivity activity = open();
        View spinner = activity.findViewById(R.id.aviIndicator);

        ImageView button = play(activity, 2);
        shadowOf(activity.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertEquals(R.drawable.ic_play, icon(button));

        button = play(activity, 5);
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertEquals(R.drawable.ic_play, icon(button));
    }

    @Test
    public void secondTapOnThePlayingRowStopsIt() {
        IcecreamActivity activity = open();
        play(activity, 2);
        MediaPlayer player = activity.mediaPlayer;

        ImageView button = play(activity, 2);

        // The second tap leaves the player released in END yet keeps the same object in
        // mediaPlayer.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(player, activity.mediaPlayer);
        assertEquals(R.drawable.ic_play, icon(button));
    }

    @Test
    public void theFourthNewTrackGoesThroughTheInterstitialThenPlays() {
        // Three new tracks raise clickCount to 3, as the no-fill test shows; the fourth goes
        // through playInterstitialAd and leaves clickCount at 0 with row 4 playing.
        IcecreamActivity activity = open();
        play(activity, 1);
        play(activity, 2);
        play(activity, 3);
        MediaPlayer third = activity.mediaPlayer;

        ImageView button = play(activity, 4);

        assertEquals(0, activity.clickCount);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
        assertEquals(DataSource.toDataSource(url(4)), source(activity.mediaPlayer));
        assertEquals(R.drawable.ic_pause, icon(button));
        assertTrue("reloaded on close", activity.playInterstitialAd.a());
    }

    @Test
    public void withNoInterstitialLoadedTheFourthTrackPlaysAtOnceAndTheNextTriesAgain() {
        // Set before open so it is in force while the activity is built.
        d.noFill = true;
        IcecreamActivity activity = open();
        play(activity, 1);
        play(activity, 2);
        play(activity, 3);

        play(activity, 4);

        // clickCount stays at 3 and pendingNumber keeps "4", so the next new track tries the ad
        // again while row 4 already plays.
        assertEquals(3, activity.clickCount);
        assertEquals("4", activity.pendingNumber);
        assertEquals(DataSource.toDataSource(url(4)), source(activity.mediaPlayer));
    }

    @Test
    public void ringtoneButtonOpensTheRingtoneScreenForItsRow() {
        IcecreamActivity activity = open();

        // Row 2's ringtone button passes the stream, file name, folder, title tag and row title to
        // RingtoneActivity.
        activity.findViewById(70002).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url(2), intent.getStringExtra("mediaUrl"));
        assertEquals("ice2.mp3", intent.getStringExtra("mediaName"));
        assertEquals("IceCream", intent.getStringExtra("mediaFolder"));
        assertEquals("BlackpinkIceCream", intent.getStringExtra("mediaTitle"));
        assertEquals("Ice Cream 2", intent.getStringExtra("title"));
    }

    @Test
    public void rateShareAndMoreAppsOpenTheirPages() {
        IcecreamActivity activity = open();

        activity.findViewById(R.id.llRate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());

        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        activity.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Ice Cream Ringtones", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Listen to these ice cream ringtones\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.llMoreApp).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Galbenia+Apps"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsTheExitInterstitialThenTheExitDialogWhoseYesFinishes() {
        IcecreamActivity activity = open();
        play(activity, 1);
        MediaPlayer player = activity.mediaPlayer;

        // Back releases the playing player, shows exitInterstitialAd and then the exit dialog with
        // its native ad frame filled.
        activity.onBackPressed();

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse("the exit interstitial was shown", activity.exitInterstitialAd.a());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ((FrameLayout) dialog.findViewById(R.id.fl_admob_native)).getChildCount());
        dialog.findViewById(R.id.txtYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoExitInterstitialBackShowsTheDialogAtOnceAndNoDismissesIt() {
        d.noFill = true;
        IcecreamActivity activity = open();

        // With noFill set, back shows the dialog at once with its native ad frame GONE, and No
        // dismisses it while the activity stays open.
        activity.onBackPressed();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_admob_native).getVisibility());
        dialog.findViewById(R.id.txtNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
