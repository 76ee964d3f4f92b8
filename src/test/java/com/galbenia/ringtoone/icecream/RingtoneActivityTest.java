/*
 * Drives RingtoneActivity under Robolectric with the extras the list screen sends for row 1. It
 * checks that the file is fetched through DownloadManager into the public Download folder once
 * storage is granted, and not when storage is denied or the file is already there. It checks that
 * the ringtone, alarm and notification buttons write the matching Settings.System value through a
 * new or an already indexed MediaStore row. It also covers how the medium and compact ad layouts
 * treat absent assets, what a refused setting shows, and the rate dialog on back. setUp resets
 * Dexter and tearDown clears the static d.noFill.
 */
package com.galbenia.ringtoone.icecream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import b.c.b.a.a.d;
import b.c.b.a.e.a.p3;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {

    /**
     * The stream address of row 1; the mediaName ice1.mp3 passed with it names the file the
     * download is expected to write.
     */
    private static final String URL = "https://media.example/ringtone/icecream/ice1.mp3";

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.resetDexter();
    }

    @After
    public void tearDown() {
        d.noFill = false;
    }

    private static RingtoneActivity open() {
        // The same five extras that IcecreamActivity puts on the intent for a row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class)
                .putExtra("mediaUrl", URL)
                .putExtra("mediaName", "ice1.mp3")
                .putExtra("mediaFolder", "IceCream")
                .putExtra("mediaTitle", "BlackpinkIceCream")
                .putExtra("title", "Ice Cream 1");
        return Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
    }

    private static File target() {
        // Both the expected download destination and the expected DATA value are this file under
        // the external Download folder.
        return new File(Environment.getExternalStorageDirectory(), "Download/ice1.mp3");
    }

    private static ShadowDownloadManager downloads(Context context) {
        // getSystemService returns Object, hence the cast before taking the shadow.
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static void completed(Context context, long id) {
        // The completion broadcast carries the download id, and idling the main looper delivers it
        // to the activity's receiver before the caller checks the spinner.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // The confirmation is a dialog holding txtToast, not a system Toast, so its text is read
        // from the latest dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtToast)).getText().toString();
    }

    @Test
    public void downloadsOnceStorageIsGrantedAndHidesTheSpinnerOnItsOwnCompletion() {
        // Opened without a grant, so nothing is downloaded until Dexter's request is answered.
        RingtoneActivity activity = open();
        View spinner = activity.findViewById(R.id.aviIndicator);
        assertEquals("Ice Cream 1", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        FrameLayout ad = activity.findViewById(R.id.fl_admob_native);
        assertNotNull("medium native ad", ad.getChildAt(0).findViewById(R.id.ad_media));
        assertEquals(0, downloads(activity).getRequestCount());

        // Dexter's activity is built from the intent the screen started, and the grant goes back
        // with its request code.
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexterActivity = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        dexterActivity.onRequestPermissionsResult(shadowOf(dexterActivity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // Exactly one request is expected, for this URL into the target file, with the spinner
        // shown until it completes.
        assertEquals(1, downloads(activity).getRequestCount());
        DownloadManager.Request request = downloads(activity).getRequest(activity.downloadId);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(target()), shadowOf(request).getDestination());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // A completion for a different id (downloadId + 1) must leave the spinner showing; only
        // the activity's own id hides it.
        completed(activity, activity.downloadId + 1);
        assertEquals("another download", View.VISIBLE, spinner.getVisibility());
        completed(activity, activity.downloadId);
        assertEquals(View.INVISIBLE, spinner.getVisibility());
    }

    @Test
    public void anExistingFileIsNotDownloadedAgainAndDeniedStorageDownloadsNothing() throws IOException {
        // With the file already present and storage granted, opening the screen queues no download
        // and the spinner stays hidden.
        target().getParentFile().mkdirs();
        assertTrue(target().createNewFile());
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity existing = open();
        assertEquals(0, downloads(existing).getRequestCount());
        assertEquals(View.INVISIBLE, existing.findViewById(R.id.aviIndicator).getVisibility());

        assertTrue(target().delete());
        // The permission is taken back so this second screen asks through Dexter, and a denied
        // answer queues nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity denied = open();
        Intent dexter = shadowOf(denied).getNextStartedActivity();
        DexterActivity dexterActivity = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        dexterActivity.onRequestPermissionsResult(shadowOf(dexterActivity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, downloads(denied).getRequestCount());
    }

    @Test
    public void setsRingtoneAlarmAndNotificationThroughTheInterstitialOrTheToastAtOnce() {
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity activity = open();
        ContentResolver resolver = activity.getContentResolver();
        // interstitialAd.a is true after setup and false after the first tap, which the assertion
        // message reads as the ad having been shown.
        assertTrue(activity.interstitialAd.a());
        // Each saved setting must start with the content URI of the audio table for the target
        // path plus a slash, that is, a row of that table.
        String row = MediaStore.Audio.Media.getContentUriForPath(target().getAbsolutePath()) + "/";

        activity.findViewById(R.id.llRingtone).performClick();
        assertFalse("the interstitial was shown", activity.interstitialAd.a());
        assertEquals("Set as ringtone", toast());
        assertTrue(Settings.System.getString(resolver, Settings.System.RINGTONE).startsWith(row));
        // With no cursor set on the resolver, the first insert's DATA value is the target path.
        assertEquals(target().getAbsolutePath(),
                shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DATA));

        // Alarm and notification follow the same path, each confirmed by its own toast text and
        // setting key.
        activity.findViewById(R.id.llAlert).performClick();
        assertEquals("Set as alarm sound", toast());
        assertTrue(Settings.System.getString(resolver, Settings.System.ALARM_ALERT).startsWith(row));

        activity.findViewById(R.id.llNoti).performClick();
        assertEquals("Set as notification sound", toast());
        assertTrue(Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND).startsWith(row));
    }

    @Test
    public void anIndexedFileReusesItsMediaStoreRow() {
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity activity = open();
        // A one-row cursor whose _ID column, at index 0, yields 42; any other column name gets -1,
        // moveToNext fails after the first row, and close does nothing.
        shadowOf(activity.getContentResolver()).setCursor(new BaseCursor() {
            private int position = -1;

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean moveToFirst() {
                position = 0;
                return true;
            }

            @Override
            public boolean moveToNext() {
                return ++position < 1;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.MediaColumns._ID.equals(column) ? 0 : -1;
            }

            @Override
            public int getInt(int column) {
                return 42;
            }

            @Override
            public void close() {
            }
        });

        activity.findViewById(R.id.llRingtone).performClick();

        // The found id 42 is appended to the external audio table's URI, and no insert takes
        // place.
        assertEquals("content://media/external/audio/media/42",
                Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    /** A native ad that carries every asset. */
    private static p3 fullAd() {
        // Every overridden getter returns a value and the icon is set, so no asset is absent; the
        // assertions read d as the call to action and h as the 4.5 star rating.
        p3 ad = new p3("Headline") {
            @Override
            public String b() {
                return "Advertiser";
            }

            @Override
            public String c() {
                return "Body";
            }

            @Override
            public String d() {
                return "Install";
            }

            @Override
            public String g() {
                return "Free";
            }

            @Override
            public Double h() {
                return 4.5;
            }

            @Override
            public String i() {
                return "Store";
            }
        };
        ad.c = new p3.Icon(new ColorDrawable(Color.RED));
        return ad;
    }

    private static int shown(View adView, int id) {
        return adView.findViewById(id).getVisibility();
    }

    @Test
    public void nativeAdsHideAbsentAssetsAndShowPresentOnes() {
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity activity = open();
        // The ad loaded at setup lacks body, call to action, icon and stars; the icon is GONE and
        // the others INVISIBLE, so the medium layout keeps the space of the text assets.
        View medium = ((FrameLayout) activity.findViewById(R.id.fl_admob_native)).getChildAt(0);
        assertEquals(View.INVISIBLE, shown(medium, R.id.ad_body));
        assertEquals(View.INVISIBLE, shown(medium, R.id.ad_call_to_action));
        assertEquals(View.GONE, shown(medium, R.id.ad_app_icon));
        assertEquals(View.INVISIBLE, shown(medium, R.id.ad_stars));

        // A fresh medium layout, inflated without a parent, so populateNativeAd sees only the full
        // ad.
        UnifiedNativeAdView full = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_medium_unified, null);
        activity.populateNativeAd(fullAd(), full);
        assertEquals("Install", ((TextView) full.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(4.5f, ((RatingBar) full.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, shown(full, R.id.ad_app_icon));
        assertEquals(View.VISIBLE, shown(full, R.id.ad_store));

        // The compact layout hides an absent call to action for good.
        activity.findViewById(R.id.llRingtone).performClick();
        // The tap shows a dialog whose frame holds the compact layout.
        View compact = ((FrameLayout) ShadowDialog.getLatestDialog().findViewById(R.id.fl_admob_native)).getChildAt(0);
        assertEquals(View.GONE, shown(compact, R.id.ad_call_to_action));
        activity.populateCompactNativeAd(fullAd(), (UnifiedNativeAdView) compact);
        assertEquals(View.GONE, shown(compact, R.id.ad_call_to_action));
        assertEquals("Body", ((TextView) compact.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.VISIBLE, shown(compact, R.id.ad_advertiser));
    }

    /** The system refuses to change a default sound, as it does for an app without WRITE_SETTINGS. */
    @Implements(RingtoneManager.class)
    public static class RefusingRingtoneManager {
        @Implementation
        protected static void setActualDefaultRingtoneUri(Context context, int type, Uri uri) {
            throw new SecurityException("WRITE_SETTINGS not granted");
        }
    }

    @Test
    @Config(shadows = RefusingRingtoneManager.class)
    public void aRefusedSettingShowsTheFixedToast() {
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity activity = open();

        activity.findViewById(R.id.llNoti).performClick();

        // The refused call ends in a system Toast with the fixed text, and no confirmation dialog
        // appears.
        assertEquals("ไม่สามารถตั้งเสียงได้ในขณะนี้", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheRateDialogOncePerLaunch() {
        TestSupport.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneActivity first = open();
        // The first back shows the rate dialog and leaves the activity running; Yes opens the
        // store page, and No dismisses the dialog and finishes.
        first.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(first.isFinishing());
        rate.findViewById(R.id.txtYes).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.galbenia.ringtoone.icecream"),
                shadowOf(first).getNextStartedActivity().getData());
        rate.findViewById(R.id.txtNo).performClick();
        assertFalse(rate.isShowing());
        assertTrue(first.isFinishing());

        // A second screen in the same run finishes straight from txtBack, and the latest dialog is
        // still the first one, so no new rate dialog was shown.
        RingtoneActivity second = open();
        second.findViewById(R.id.txtBack).performClick();
        assertTrue(second.isFinishing());
        assertEquals(rate, ShadowDialog.getLatestDialog());
    }
}
