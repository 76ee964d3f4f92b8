/*
 * Sets up a full-screen start screen. It reads two ad unit ids by resource name, wires a
 * StartAdClickListener to the start text and a StartAdClosedListener to interstitialAd, and builds
 * a native ad loader whose success and failure listeners both receive the fl_admob_native frame.
 * populateNativeAdView and startIcecreamActivity play no part in onCreate. nativeAd is never
 * assigned in this file, so onDestroy checks it for null.
 */
package com.galbenia.ringtoone.icecream;

import a.b.k.l;
import a.b.k.v;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ringtone.listeners.StartAdClickListener;
import app.ringtone.listeners.StartAdClosedListener;
import app.ringtone.listeners.StartAdFailureListener;
import app.ringtone.listeners.StartNativeAdListener;

import b.c.b.a.a.c_2;
import b.c.b.a.a.d;
import b.c.b.a.a.h;
import b.c.b.a.a.q.j;
import b.c.b.a.e.a.d1;
import b.c.b.a.e.a.dc2;
import b.c.b.a.e.a.s9;
import b.c.b.a.e.a.w3;
import b.c.b.a.e.a.wa2;
import b.c.b.a.e.a.wb2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Start screen, opened by SplashActivity. It shows a native ad (or the app icon when none loads)
 * and a start control that goes to IcecreamActivity through the splash interstitial.
 */
public class StartActivity extends l {

    public h interstitialAd;
    public j nativeAd;
    public ImageView iconView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        // getIdentifier resolves the name at run time and returns 0 when no string of that name
        // exists; getString then throws Resources.NotFoundException and onCreate fails.
        String interstitialAdUnitId = getResources().getString(getResources().getIdentifier("admob_inter_splash", "string", getPackageName()));
        String nativeAdUnitId = getResources().getString(getResources().getIdentifier("admob_native", "string", getPackageName()));

        iconView = findViewById(R.id.imgIcon);
        findViewById(R.id.txtStart).setOnClickListener(new StartAdClickListener(this));

        interstitialAd = new h(this);
        interstitialAd.a(interstitialAdUnitId);
        // The unit id and the closed listener are set on interstitialAd before the next call
        // passes it the value built from d.a_2.
        interstitialAd.a(new StartAdClosedListener(this));
        interstitialAd.a_5.a(new d.a_2().a().a);

        FrameLayout frameLayout = findViewById(R.id.fl_admob_native);
        v.b(this, "context cannot be null");
        // A RemoteException from any builder step goes to b.c.b.a.b.l.d.c with a message, and
        // onCreate then returns normally with no native ad loader built.
        try {
            dc2 builder = wb2.j.b_4.a(this, nativeAdUnitId, new s9());
            // Both listeners get the same frame, so the loaded and failed paths work on one
            // container.
            builder.a(new w3(new StartNativeAdListener(this, frameLayout)));
            builder.a(new d1(new b.c.b.a.a.q.c_2.a_2().a()));
            builder.b(new wa2(new StartAdFailureListener(this, frameLayout)));
            new c_2(this, builder.H0()).a(new d.a_2().a());
        } catch (RemoteException e) {
            b.c.b.a.b.l.d.c("Failed to build AdLoader.", e);
        }
    }

    /** Binds the assets the way the ringtone list binds its own native ad. */
    public final void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        // Delegates to IcecreamActivity's static method, so both screens bind ad assets with one
        // piece of code.
        IcecreamActivity.populateNativeAdView(nativeAd, adView);
    }

    public final void startIcecreamActivity() {
        startActivity(new Intent(getApplicationContext(), IcecreamActivity.class));
    }

    @Override
    public void onDestroy() {
        // The native ad is destroyed with the screen that shows it.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
