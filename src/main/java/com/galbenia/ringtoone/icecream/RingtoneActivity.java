/*
 * Downloads the audio file named by the launching intent into the external Download folder and
 * lets the user make it the default ringtone, notification or alarm sound. onCreate registers a
 * completion receiver, loads native ad content into the screen's frame, prepares interstitialAd,
 * reads the intent extras and runs the storage permission check. downloadFile then queues the
 * transfer through DownloadManager, and downloadId lets the receiver pick out that transfer.
 * downloadDir plus mediaName is the one path shared by downloadFile and setSound. Each sound row
 * calls setSound, which indexes the file in MediaStore, sets the default and then shows a dialog
 * that loads its own native ad.
 */
package com.galbenia.ringtoone.icecream;

import a.b.k.l;
import a.b.k.v;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ringtone.listeners.DialogDismissListener;
import app.ringtone.listeners.RingtoneAdClosedListener;
import app.ringtone.listeners.RingtoneAdFailureListener;
import app.ringtone.listeners.RingtoneMediumNativeAdListener;
import app.ringtone.listeners.RingtoneNativeAdListener;
import app.ringtone.listeners.RingtoneOpenStoreListener;
import app.ringtone.listeners.RingtonePermissionListener;

import b.c.b.a.a.h;
import b.c.b.a.a.o;
import b.c.b.a.a.q.c_2;
import b.c.b.a.a.q.j;
import b.c.b.a.b.l.d;
import b.c.b.a.e.a.d1;
import b.c.b.a.e.a.dc2;
import b.c.b.a.e.a.p3;
import b.c.b.a.e.a.s9;
import b.c.b.a.e.a.w3;
import b.c.b.a.e.a.wa2;
import b.c.b.a.e.a.wb2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.Dexter;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

public class RingtoneActivity extends l {
    /**
     * Holds the id returned by the last enqueue in downloadFile. It stays 0 when the file already
     * existed, because nothing is queued in that case.
     */
    public long downloadId;
    public AVLoadingIndicatorView loadingIndicator;
    public String mediaUrl;
    public String mediaName;
    public String downloadDir;
    public String interstitialAdUnitId;
    public String nativeAdUnitId;
    public h interstitialAd;
    public j nativeAd;
    public String successMessage = "";
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A completion broadcast for any other download carries a different id, and a
            // broadcast without the extra yields -1, so neither hides the indicator.
            if (downloadId == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
                loadingIndicator.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * soundType must be "RINGTONE", "NOTIFICATION" or "ALARM". Any other value matches no case,
     * sets no default and leaves successMessage as it was. The file path is rebuilt from downloadDir
     * and mediaName, so it has to match the path that downloadFile wrote to.
     */
    public static void setSound(final RingtoneActivity ringtoneActivity, String soundType) {
        ((AudioManager) ringtoneActivity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Built exactly as in downloadFile: downloadDir "/storage/emulated/0/Download" with
        // mediaName "song.mp3" gives "/storage/emulated/0/Download/song.mp3".
        File file = new File(ringtoneActivity.downloadDir + "/" + ringtoneActivity.mediaName);
        String absolutePath = file.getAbsolutePath();
        Uri soundUri;
        ContentValues contentValues = new ContentValues();
        // The DATA column holds the absolute path, which is also the key the query below matches
        // on. The three role flags are all set to true whatever soundType is, so one entry serves
        // every kind of default.
        contentValues.put(MediaStore.MediaColumns.DATA, absolutePath);
        contentValues.put(MediaStore.MediaColumns.TITLE, ringtoneActivity.mediaName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        // File.length() returns 0 when the file does not exist yet, for example while the download
        // is still running.
        contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
        contentValues.put(MediaStore.Audio.Media.ARTIST, ringtoneActivity.getString(R.string.app_name));
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        contentValues.put(MediaStore.Audio.Media.IS_ALARM, true);
        // The table chosen here depends on the path, while the reuse branch below always builds
        // its Uri on the external audio table.
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri audioMediaUri = Uri.parse("content://media/external/audio/media");
        Cursor cursor = ringtoneActivity.getContentResolver().query(contentUriForPath, null, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);
        // Reuse the existing media entry if the file is already indexed
        if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
            int id = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
            soundUri = Uri.withAppendedPath(audioMediaUri, "" + id);
            cursor.moveToNext();
        } else {
            soundUri = ringtoneActivity.getContentResolver().insert(contentUriForPath, contentValues);
        }
        if (cursor != null) {
            // The cursor is closed on both branches, including when the query found no row.
            cursor.close();
        }
        try {
            // A null soundType makes the String switch throw NullPointerException, which the catch
            // below turns into the failure toast.
            switch (soundType) {
                case "RINGTONE":
                    // setActualDefaultRingtoneUri writes a system setting. A refused write throws
                    // before successMessage changes and ends in the catch.
                    RingtoneManager.setActualDefaultRingtoneUri(ringtoneActivity, RingtoneManager.TYPE_RINGTONE, soundUri);
                    // The message is looked up by resource name at run time. A missing name gives
                    // identifier 0, getString throws, and the failure toast appears even though
                    // the default was already set.
                    ringtoneActivity.successMessage = ringtoneActivity.getResources().getString(ringtoneActivity.getResources().getIdentifier("set_ringtone_success", "string", ringtoneActivity.getPackageName()));
                    break;
                case "NOTIFICATION":
                    RingtoneManager.setActualDefaultRingtoneUri(ringtoneActivity.getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, soundUri);
                    ringtoneActivity.successMessage = ringtoneActivity.getResources().getString(ringtoneActivity.getResources().getIdentifier("set_notification_success", "string", ringtoneActivity.getPackageName()));
                    break;
                case "ALARM":
                    RingtoneManager.setActualDefaultRingtoneUri(ringtoneActivity.getApplicationContext(), RingtoneManager.TYPE_ALARM, soundUri);
                    ringtoneActivity.successMessage = ringtoneActivity.getResources().getString(ringtoneActivity.getResources().getIdentifier("set_alarm_success", "string", ringtoneActivity.getPackageName()));
                    break;
            }
            // After a success, exactly one of two things follows: a_5.c() when interstitialAd.a()
            // returns true, or the dialog showing successMessage.
            if (ringtoneActivity.interstitialAd.a())
                ringtoneActivity.interstitialAd.a_5.c();
            else ringtoneActivity.showToastDialog(ringtoneActivity.successMessage);
        } catch (Throwable th) {
            // Any Throwable from the steps inside the try ends in this fixed long toast. The
            // MediaStore query and insert sit above the try, so their exceptions propagate to the
            // click handler.
            Toast.makeText(ringtoneActivity, "ไม่สามารถตั้งเสียงได้ในขณะนี้", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ringtone);
        // Registered before any download can be queued, so no completion broadcast is missed.
        // onDestroy unregisters it.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Every one of these names must exist as a string resource: getIdentifier returns 0 for a
        // missing name and getString(0) throws, which aborts onCreate. Only admob_inter and
        // admob_native are stored.
        getResources().getString(getResources().getIdentifier("admob_id", "string", getPackageName()));
        getResources().getString(getResources().getIdentifier("admob_banner", "string", getPackageName()));
        interstitialAdUnitId = getResources().getString(getResources().getIdentifier("admob_inter", "string", getPackageName()));
        getResources().getString(getResources().getIdentifier("admob_inter_splash", "string", getPackageName()));
        getResources().getString(getResources().getIdentifier("admob_inter_exit", "string", getPackageName()));
        nativeAdUnitId = getResources().getString(getResources().getIdentifier("admob_native", "string", getPackageName()));

        // The screen's native ad frame is passed to the failure listener below. onDestroy later
        // reads this frame's tag.
        FrameLayout frameLayout = findViewById(R.id.fl_admob_native);

        // Native ad shown on the activity
        v.b(this, "context cannot be null");
        // The builder receives, in order, the medium native ad listener, the options carrying
        // videoOptions, and a failure listener tied to frameLayout. Each step catches
        // RemoteException and only logs it, so the later steps still run.
        dc2 builder = wb2.j.b_4.a(this, nativeAdUnitId, new s9());
        RingtoneMediumNativeAdListener nativeAdListener = new RingtoneMediumNativeAdListener(this);
        try {
            builder.a(new w3(nativeAdListener));
        } catch (RemoteException e) {
            d.d("Failed to add google native ad listener", e);
        }
        o.a_2 videoOptionsBuilder = new o.a_2();
        videoOptionsBuilder.a = true;
        o videoOptions = new o(videoOptionsBuilder, null);
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();
        try {
            builder.a(new d1(adOptions));
        } catch (RemoteException e) {
            d.d("Failed to specify native ad options", e);
        }
        RingtoneAdFailureListener adListener = new RingtoneAdFailureListener(this, frameLayout);
        try {
            builder.b(new wa2(adListener));
        } catch (RemoteException e) {
            d.d("Failed to set AdListener.", e);
        }
        b.c.b.a.a.c_2 adLoader;
        try {
            adLoader = new b.c.b.a.a.c_2(this, builder.H0());
        } catch (RemoteException e) {
            d.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.a(new b.c.b.a.a.d.a_2().a());

        // interstitialAd gets its unit id and closed listener before its request. setSound calls
        // interstitialAd.a(), so this must finish before the row click listeners are attached
        // below.
        interstitialAd = new h(this);
        interstitialAd.a(interstitialAdUnitId);
        interstitialAd.a(new RingtoneAdClosedListener(this));
        b.c.b.a.a.d adRequest = new b.c.b.a.a.d.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
        // Each extra defaults to "" when absent. mediaFolder and mediaTitle are read but not kept.
        Bundle extras = getIntent().getExtras();
        mediaUrl = extras.getString("mediaUrl", "");
        mediaName = extras.getString("mediaName", "");
        extras.getString("mediaFolder", "");
        extras.getString("mediaTitle", "");
        String title = extras.getString("title", "");
        // downloadDir is the public Download folder on external storage, for example
        // "/storage/emulated/0/Download".
        downloadDir = Environment.getExternalStorageDirectory() + "/Download";
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        // loadingIndicator is assigned before the permission check because downloadFile makes it
        // visible. The onSameThread listener may run during check() itself.
        loadingIndicator = findViewById(R.id.aviIndicator);
        // The permission listener is expected to start the download through downloadFile after
        // the storage permission is granted.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new RingtonePermissionListener(this))
                .onSameThread()
                .check();

        // Each row passes a fixed soundType that matches one case in setSound.
        findViewById(R.id.llRingtone).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RingtoneActivity.setSound(RingtoneActivity.this, "RINGTONE");
            }
        });
        findViewById(R.id.llAlert).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RingtoneActivity.setSound(RingtoneActivity.this, "ALARM");
            }
        });
        findViewById(R.id.llNoti).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RingtoneActivity.setSound(RingtoneActivity.this, "NOTIFICATION");
            }
        });
        // Back goes through onBackPressed, so the one-time rating dialog also applies to this
        // button.
        findViewById(R.id.txtBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Each call builds a new dialog and a new ad loader, so every success dialog requests its own
     * native ad into the dialog's frame. It uses RingtoneNativeAdListener with the
     * ad_dialog_unified layout and default options, unlike the video options used in onCreate.
     */
    public final void showToastDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_toast);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown first, so the ad fills the frame of a dialog that is already visible
        // once it arrives.
        dialog.show();
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_admob_native);

        v.b(this, "context cannot be null");
        dc2 builder = wb2.j.b_4.a(this, this.nativeAdUnitId, new s9());
        RingtoneNativeAdListener nativeAdListener = new RingtoneNativeAdListener(this, R.layout.ad_dialog_unified, frameLayout);
        try {
            builder.a(new w3(nativeAdListener));
        } catch (RemoteException e) {
            d.d("Failed to add google native ad listener", e);
        }
        c_2 adOptions = new c_2.a_2().a();
        try {
            builder.a(new d1(adOptions));
        } catch (RemoteException e) {
            d.d("Failed to specify native ad options", e);
        }
        RingtoneAdFailureListener adListener = new RingtoneAdFailureListener(this, frameLayout);
        try {
            builder.b(new wa2(adListener));
        } catch (RemoteException e) {
            d.d("Failed to set AdListener.", e);
        }
        b.c.b.a.a.c_2 adLoader;
        try {
            adLoader = new b.c.b.a.a.c_2(this, builder.H0());
        } catch (RemoteException e) {
            d.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.a(new b.c.b.a.a.d.a_2().a());

        TextView txtToast = dialog.findViewById(R.id.txtToast);
        TextView txtYes = dialog.findViewById(R.id.txtYes);
        txtToast.setText(message);
        // Besides cancelling, which setCancelable(true) allows, txtYes is the only way out of the
        // dialog.
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // SplashActivity resets this same "RATE" flag to false each time it is created, so the
        // rating dialog appears at most once per launch through the splash.
        SharedPreferences sharedPreferences = getSharedPreferences("RATE", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor edit = sharedPreferences.edit();
        // The first back press shows the rating dialog and returns without leaving. Later presses
        // skip it and reach f.a().
        if (!sharedPreferences.getBoolean("isDialogShowed", false)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rate);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The flag is set whichever button is pressed, and also when the dialog is simply
            // cancelled.
            dialog.findViewById(R.id.txtYes).setOnClickListener(new RingtoneOpenStoreListener(this));
            dialog.findViewById(R.id.txtNo).setOnClickListener(new DialogDismissListener(this, dialog));
            edit.putBoolean("isDialogShowed", true);
            // commit writes synchronously before the return, so a quick second back press already
            // reads true.
            edit.commit();
            return;
        }
        f.a();
    }

    /**
     * Registers all nine asset views by id, so the layout must hold every one of those ids with
     * the matching widget types or the casts fail. Missing optional text assets become INVISIBLE
     * and keep their space, while a missing icon becomes GONE. Headline and media are filled
     * without a null check.
     */
    public final void populateNativeAd(j nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.f());

        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read through a cast to p3, so nativeAd must be of that type or a
        // ClassCastException follows.
        if (((p3) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((p3) nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        b.c.b.a.a.n videoController = nativeAd.j();

        if (videoController.a()) {
            videoController.a(new b.c.b.a.a.n.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }

    /**
     * Fills only headline, body, call-to-action, icon and advertiser, so the compact layout needs
     * those five ids and no media, price, store or rating views.
     */
    public final void populateCompactNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        // The button also stays GONE when the layout already has it GONE. A layout that starts it
        // GONE never shows it, even when d() has text.
        if (nativeAd.d() == null || adView.getCallToActionView().getVisibility() == View.GONE) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (((p3) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((p3) nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);

        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
        // The native ads still held (the screen's own and the latest dialog's) are destroyed so
        // their resources are released with the activity.
        Object screenNativeAd = findViewById(R.id.fl_admob_native).getTag();
        // The identity check keeps a() from being called twice when the frame's tag and nativeAd
        // are the same object.
        if (screenNativeAd != null && screenNativeAd != nativeAd) {
            ((j) screenNativeAd).a();
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Creates the Download folder if needed and queues a download only when the target file is
     * absent. An existing file, for example one from an earlier visit, is reused as is and the
     * indicator stays hidden.
     */
    public final void downloadFile() {

        File file = new File(downloadDir + "/" + mediaName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // An empty mediaName makes the path the Download folder itself, which exists, so nothing
        // is queued.
        if (!file.exists()) {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(mediaUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The destination is the exact path that setSound rebuilds. The transfer may run over
            // Wi-Fi or mobile data, including metered and roaming networks, and the notification
            // appears only on completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(mediaName)
                    .setDescription("Download ringtone file name: " + mediaName)
                    .setDestinationUri(Uri.fromFile(file))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                    .setMimeType("audio/mp3")
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true);
            // The id is stored before the indicator is shown, so the receiver can match the
            // completion broadcast and hide the indicator again.
            downloadId = downloadManager.enqueue(request);
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }
}
