/*
 * Shows a fullscreen list of ringtones parsed from a built-in JSON string, streams a ringtone with
 * MediaPlayer when its play button is tapped, and opens RingtoneActivity when its other button is
 * tapped. currentPlayView and previousPlayView track the row that is playing, with a dummy view
 * standing for none, and each new track gets a fresh mediaPlayer. clickCount and pendingNumber
 * decide when playback waits behind the play interstitial. Native ads load into the main screen
 * and into each exit dialog, and the latest one is kept in nativeAd. The back key releases
 * playback, then shows the exit interstitial or the exit dialog.
 */
package com.galbenia.ringtoone.icecream;

import a.b.k.l;
import a.b.k.v;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ringtone.listeners.DeveloperPageListener;
import app.ringtone.listeners.IcecreamAdClosedListener;
import app.ringtone.listeners.IcecreamAdReloadListener;
import app.ringtone.listeners.IcecreamOpenStoreListener;
import app.ringtone.listeners.PermissionErrorListener;
import app.ringtone.listeners.PermissionsCheckedListener;
import app.ringtone.listeners.ShareAppListener;
import app.ringtone.core.listeners.model.RingtoneItem;

import b.c.b.a.a.d;
import b.c.b.a.a.h;
import b.c.b.a.a.q.j;
import b.c.b.a.e.a.d1;
import b.c.b.a.e.a.dc2;
import b.c.b.a.e.a.p3;
import b.c.b.a.e.a.s9;
import b.c.b.a.e.a.w3;
import b.c.b.a.e.a.wa2;
import b.c.b.a.e.a.wb2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.Dexter;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The activity itself is the click listener for both buttons of every row, and the view's tag
 * picks which branch of onClick runs.
 */
public class IcecreamActivity extends l implements View.OnClickListener {

    /**
     * Holds the most recently loaded native ad, from whichever container loaded last, so an older
     * one can be destroyed when it is replaced.
     */
    public j nativeAd;
    public String pendingNumber = "";
    /**
     * clickCount counts direct plays since the last shown play interstitial and is compared with
     * clicksBeforeAd in onClick.
     */
    public int clickCount = 0, clicksBeforeAd = 3;

    public AdView adView;

    public List<RingtoneItem> ringtones;

    public b.c.c.j gson;

    public AVLoadingIndicatorView loadingIndicator;

    public MediaPlayer mediaPlayer;

    public String baseUrl = "https://media.example/ringtone/icecream/";
    public String filePrefix = "ice";
    public String ringtonesJson = "[{\"name\":\"Ice Cream 1\"},{\"name\":\"Ice Cream 2\"},{\"name\":\"Ice Cream 3\"},{\"name\":\"Ice Cream 4\"},{\"name\":\"Ice Cream 5\"},{\"name\":\"Ice Cream 6\"},{\"name\":\"BLACKPINK - 'Ice Cream (with Selena Gomez)' (Full Song)\"}]";

    public String mediaFolder = "IceCream";
    public String mediaTitle = "BlackpinkIceCream";
    /**
     * String.format with "%1s" pads only to a width of 1, so a number such as "3" or "12" comes
     * back unchanged; any padding spaces would be turned into zeros by the replace calls that use
     * it.
     */
    public String fileNameFormat = "%1s";

    public h exitInterstitialAd;

    public String adMobInterstitialId, adMobExitId, adMobNativeId;

    public h playInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise Android rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_icecream);

        getResources().getString(getResources().getIdentifier("admob_id", "string", getPackageName()));
        getResources().getString(getResources().getIdentifier("admob_banner", "string", getPackageName()));
        // The ad unit ids are looked up by resource name at run time through getIdentifier, and
        // only the interstitial, exit and native ids are kept in fields.
        adMobInterstitialId = getResources().getString(getResources().getIdentifier("admob_inter", "string", getPackageName()));
        getResources().getString(getResources().getIdentifier("admob_inter_splash", "string", getPackageName()));
        adMobExitId = getResources().getString(getResources().getIdentifier("admob_inter_exit", "string", getPackageName()));
        adMobNativeId = getResources().getString(getResources().getIdentifier("admob_native", "string", getPackageName()));

        loadingIndicator = findViewById(R.id.aviIndicator);

        LinearLayout llRate = findViewById(R.id.llRate);
        llRate.setOnClickListener(new IcecreamOpenStoreListener(this));

        LinearLayout llShare = findViewById(R.id.llShare);
        llShare.setOnClickListener(new ShareAppListener(this));

        LinearLayout llMoreApp = findViewById(R.id.llMoreApp);
        llMoreApp.setOnClickListener(new DeveloperPageListener(this));

        // Starting with the dummy view means resetPlayIcon and the id comparison in onClick always
        // have a view to work on before anything has played.
        previousPlayView = findViewById(R.id.imgDummy);

        adView = findViewById(R.id.adView);
        d adRequest = new d.a_2().a();
        adView.a(adRequest);

        // Each of the two interstitial objects gets its own unit id and listener and is sent a
        // request right away, so onClick and onBackPressed can use whatever is ready by then.
        playInterstitialAd = new h(this);
        playInterstitialAd.a(adMobInterstitialId);
        playInterstitialAd.a(new IcecreamAdReloadListener(this));

        adRequest = new d.a_2().a();
        playInterstitialAd.a_5.a(adRequest.a);

        exitInterstitialAd = new h(this);
        exitInterstitialAd.a(adMobExitId);
        exitInterstitialAd.a(new IcecreamAdClosedListener(this));

        adRequest = new d.a_2().a();
        exitInterstitialAd.a_5.a(adRequest.a);

        // Dexter asks for both permissions together, sends the results to
        // PermissionsCheckedListener and any request error to PermissionErrorListener, and
        // onSameThread delivers those callbacks on the thread that called check.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_SETTINGS)
                .withListener(new PermissionsCheckedListener(this))
                .withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();

        loadNativeAd(findViewById(R.id.fl_admob_native), R.layout.ad_list_unified);

        gson = new b.c.c.j();

        // The empty anonymous subclass keeps List<RingtoneItem> as its superclass type argument,
        // which survives erasure, and the type read from its b_4 field tells gson.a what to build
        // from ringtonesJson.
        Type listType = new b.c.c.d0.a_2<List<RingtoneItem>>() {
        }.b_4;

        ringtones = gson.a(ringtonesJson, listType);

        LinearLayout llGrid = findViewById(R.id.llGrid);

        LayoutInflater inflater = getLayoutInflater();

        // Rows are numbered from 1, so row i shows entry i - 1, and that number becomes each
        // button's content description and, later, the file number.
        for (int i = 1; i <= ringtones.size(); i++) {
            View view = inflater.inflate(R.layout.layout_list_ringtone, null);

            TextView txtName = view.findViewById(R.id.txtName);
            txtName.setText(ringtones.get(i - 1).name);

            ImageView imgPlay = view.findViewById(R.id.imgPlay);
            // With the seven entries, the play buttons get ids 50001 to 50007 and the ringtone
            // buttons get 70001 to 70007, so each button's id is unique in the layout and
            // findViewById in onClick can find it again.
            imgPlay.setId(50000 + i);
            imgPlay.setTag("imgPlay");
            imgPlay.setContentDescription(String.valueOf(i));
            imgPlay.setOnClickListener(this);

            ImageView imgRingTone = view.findViewById(R.id.imgRingTone);
            imgRingTone.setId(70000 + i);
            imgRingTone.setTag("imgRingTone");
            imgRingTone.setContentDescription(String.valueOf(i));
            imgRingTone.setOnClickListener(this);
            // Only the last list entry is left without a visible set-as-ringtone button.
            if (i == ringtones.size()) {
                imgRingTone.setVisibility(View.INVISIBLE);
            }

            llGrid.addView(view);
        }

    }

    @Override
    public void onBackPressed() {
        // Playback is released before leaving so audio does not keep running, and the row shows
        // play again in case the user stays.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        resetPlayIcon();

        // When exitInterstitialAd.a() is true, its a_5.c() runs in place of the dialog, and
        // nothing else ends the activity in that branch.
        if (exitInterstitialAd.a()) {
            exitInterstitialAd.a_5.c();
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // Every row button carries a tag and a content description set in onCreate, and both must
        // be present for these calls to work.
        String tag = view.getTag().toString();
        String sNo = view.getContentDescription().toString();

        if (tag.equals("imgPlay")) {
            currentPlayView = findViewById(view.getId());

            pendingNumber = "";

            // Both ids are read before resetPlayIcon, because resetPlayIcon replaces
            // previousPlayView with the dummy and the comparison would then never match.
            int currentId = previousPlayView.getId(), newId = currentPlayView.getId();
            resetPlayIcon();

            // A tap on the row that is already playing only stops it, since resetPlayIcon has
            // already put the play icon back on that row.
            if (currentId == newId) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }

                // clickCount counts taps that started playback directly, so with clicksBeforeAd at
                // 3 every fourth new track goes through the interstitial. pendingNumber keeps the
                // tapped row number for playPendingRingtone.
                if (clickCount == clicksBeforeAd) {
                    pendingNumber = sNo;
                    // If the ad is shown, playback waits for pendingNumber to be used later. If it
                    // is not shown, a new request is sent and the track plays at once, but
                    // clickCount stays at clicksBeforeAd, so every later new track tries the ad
                    // again until one is shown.
                    if (playInterstitialAd.a()) {
                        playInterstitialAd.a_5.c();
                        clickCount = 0;
                    } else {
                        d adRequest = new d.a_2().a();
                        playInterstitialAd.a_5.a(adRequest.a);
                        playPendingRingtone();
                    }
                } else {
                    pendingNumber = "";
                    clickCount++;
                    playRingtone(sNo);
                }
            }
        } else {
            // Any tag other than "imgPlay" is treated as a ringtone button, and its content
            // description is parsed back into the 1-based row number.
            int intNo = Integer.valueOf(sNo);
            String ringToneName = ringtones.get(intNo - 1).getName();
            // The file name is built the same way as in playRingtone. For example, row 3 gives
            // ice3.mp3, and the URL is baseUrl followed by that name.
            String ringTone = filePrefix + String.format(fileNameFormat, sNo).replace(' ', '0') + ".mp3";
            String url = baseUrl + ringTone;

            Intent intent = new Intent(getApplicationContext(), RingtoneActivity.class);
            intent.putExtra("mediaUrl", url);
            intent.putExtra("mediaName", ringTone);
            intent.putExtra("mediaFolder", mediaFolder);
            intent.putExtra("mediaTitle", mediaTitle);
            intent.putExtra("title", ringToneName);

            startActivity(intent);
        }
    }

    /**
     * Does nothing when no tap is waiting, and it reads only pendingNumber, not clickCount.
     */
    public final void playPendingRingtone() {
        if (!pendingNumber.equals("")) {
            playRingtone(pendingNumber);
        }
    }

    public final void playRingtone(String sNo) {
        // For example, sNo "5" gives the file ice5.mp3, streamed from baseUrl.
        String ringTone = filePrefix + String.format(fileNameFormat, sNo).replace(' ', '0') + ".mp3";
        String url = baseUrl + ringTone;

        // The pause icon and the spinner are set before loading starts, so every failure path has
        // to undo them through resetPlayIcon.
        currentPlayView.setImageResource(R.drawable.ic_pause);
        previousPlayView = currentPlayView;

        loadingIndicator.setVisibility(View.VISIBLE);

        // A new player is made for each track, and callers release the old one before calling
        // here.
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion, and on an error since no error listener handles it, the icon
                // returns to play and previousPlayView becomes the dummy again. The next tap on
                // the same row then starts playback rather than stopping it.
                resetPlayIcon();
            }
        });

        try {
            mediaPlayer.setDataSource(url);

            // prepareAsync returns right away, so playback starts and the spinner hides only once
            // the stream is ready, in onPrepared.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    IcecreamActivity.this.mediaPlayer.start();
                    loadingIndicator.setVisibility(View.INVISIBLE);
                }
            });

            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
            // setDataSource failing leaves nothing to play, so the row goes back to the play icon
            // and the spinner is hidden.
            resetPlayIcon();
        }
    }

    /**
     * Builds a native ad loader for adMobNativeId that fills fl with the layout layoutId. It is
     * used for the main screen and again each time the exit dialog opens. Each setup step catches
     * its own RemoteException, logs it and goes on to the next.
     */
    public final void loadNativeAd(final FrameLayout fl, final int layoutId) {
        v.b(this, "context cannot be null");
        dc2 builder = wb2.j.b_4.a(this, adMobNativeId, new s9());

        j.a_2 nativeAdListener = new j.a_2() {
            @Override
            public void a(j nativeAd) {
                // Destroy the previously shown ad before replacing it, unless the main screen
                // still shows it.
                if (IcecreamActivity.this.nativeAd != null && IcecreamActivity.this.nativeAd != findViewById(R.id.fl_admob_native).getTag()) {
                    IcecreamActivity.this.nativeAd.a();
                }
                IcecreamActivity.this.nativeAd = nativeAd;
                // The container's tag records which ad it shows, and this callback and onDestroy
                // compare against it to decide what to destroy.
                fl.setTag(nativeAd);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(layoutId, null);
                populateNativeAdView(nativeAd, adView);
                fl.removeAllViews();
                fl.addView(adView);
            }
        };
        try {
            builder.a(new w3(nativeAdListener));
        } catch (RemoteException e) {
            b.c.b.a.b.l.d.d("Failed to add google native ad listener", e);
        }

        b.c.b.a.a.q.c_2 adOptions = new b.c.b.a.a.q.c_2.a_2().a();
        try {
            builder.a(new d1(adOptions));
        } catch (RemoteException e) {
            b.c.b.a.b.l.d.d("Failed to specify native ad options", e);
        }

        b.c.b.a.a.b_2 adListener = new b.c.b.a.a.b_2() {
            @Override
            public void a(int errorCode) {
                // When loading fails, the container is removed from the layout rather than left
                // empty.
                fl.setVisibility(View.GONE);
            }
        };
        try {
            builder.b(new wa2(adListener));
        } catch (RemoteException e) {
            b.c.b.a.b.l.d.d("Failed to set AdListener.", e);
        }

        b.c.b.a.a.c_2 adLoader;
        try {
            adLoader = new b.c.b.a.a.c_2(this, builder.H0());
        } catch (RemoteException e) {
            b.c.b.a.b.l.d.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        adLoader.a(new d.a_2().a());
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link j}.
     *
     * @param nativeAd The object containing the ad's assets.
     * @param adView         The view to be populated.
     */
    public static void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {

        // The asset views have to be registered on adView before they are filled and before
        // setNativeAd is called at the end.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // A missing body keeps its space through INVISIBLE, while a missing icon or call to action
        // is removed with GONE.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        // A call-to-action view that is already GONE stays hidden even when the ad has text for
        // it.
        if (nativeAd.d() == null || (adView.getCallToActionView().getVisibility() == View.GONE)) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (((p3) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((p3) nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * The dialog's cancelable setting lets the back key or an outside tap close it, just like the
     * No button.
     */
    public final void showExitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.dialog_exit);

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        exitDialog.show();

        // The dialog gets a fresh native ad in its own container. This replaces nativeAd, while
        // the main screen's ad is spared by the tag check in loadNativeAd.
        loadNativeAd(exitDialog.findViewById(R.id.fl_admob_native), R.layout.ad_dialog_unified);

        TextView txtYes = exitDialog.findViewById(R.id.txtYes);
        txtYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Yes ends the activity, which leads to onDestroy releasing the player and the
                // ads.
                finish();
            }

        });

        TextView txtNo = exitDialog.findViewById(R.id.txtNo);
        txtNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }

        });

    }

    public ImageView currentPlayView = null, previousPlayView = null;

    public final void resetPlayIcon() {
        // This may be the dummy itself when nothing is playing, which is harmless because the
        // dummy never shows.
        previousPlayView.setImageResource(R.drawable.ic_play);
        // The dummy view stands in for "nothing playing" so previousPlayView is never null. With
        // nothing playing, nothing is loading either.
        previousPlayView = findViewById(R.id.imgDummy);
        loadingIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * From Android 6.0 on, writing system settings needs the user's approval on a system screen,
     * so when canWrite is false that screen is opened for this package. Earlier versions skip it.
     */
    public final void requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The "package:" URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse(new StringBuilder("package:").append(getPackageName()).toString()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {

        // The player and the native ads still held (the main screen's and the latest exit
        // dialog's) are released before the activity is torn down.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The main screen's ad is destroyed here only when it is not also nativeAd, so the same ad
        // is never destroyed twice.
        Object mainNativeAd = findViewById(R.id.fl_admob_native).getTag();
        if (mainNativeAd != null && mainNativeAd != nativeAd) {
            ((j) mainNativeAd).a();
        }
        // nativeAd is null if no native ad ever loaded.
        if (nativeAd != null) {
            nativeAd.a();
        }

        super.onDestroy();
    }

}
