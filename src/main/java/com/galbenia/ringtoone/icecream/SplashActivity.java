/*
 * Shows a fullscreen splash, resets the "RATE" flag that RingtoneActivity's rating dialog reads,
 * and opens StartActivity after a fixed delay. The delay is scheduled only while the screen is in
 * front.
 */
package com.galbenia.ringtoone.icecream;

import a.b.k.l;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import b.c.b.a.a.t.b_2;
import b.c.b.a.a.t.c_2;
import b.c.b.a.e.a.ee2;

public class SplashActivity extends l {

    public Handler handler;
    public Runnable launchRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Called with the application context and a callback whose body is empty, so nothing on
        // this screen waits for the result.
        ee2.b().a(getApplicationContext(), null, new c_2() {
            public void a(b_2 initializationStatus) {

            }
        });
        SharedPreferences.Editor edit = getSharedPreferences("RATE", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isDialogShowed", false);
        edit.commit();

        handler = new Handler();
        launchRunnable = new Runnable() {
            public void run() {
                openStartActivity();
            }
        };

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting in onResume and removing in onStop cancels the launch if the user leaves within
        // 3154 ms. Returning to the screen restarts the full delay.
        handler.postDelayed(launchRunnable, 3154L);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(launchRunnable);
    }

    public final void openStartActivity() {
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
        // A resume without a stop in between can post the runnable twice, and this removes the
        // second copy. finish() keeps Back from returning to the splash.
        handler.removeCallbacks(launchRunnable);
        finish();
    }

}
