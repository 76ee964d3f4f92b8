/*
 * Opens the store details page for this app's own package through an ACTION_VIEW intent when a
 * view is clicked.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbenia.ringtoone.icecream.IcecreamActivity;

public class IcecreamOpenStoreListener implements View.OnClickListener {

    public final IcecreamActivity activity;

    public IcecreamOpenStoreListener(final IcecreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The id is the running package name. For example, package com.example.app gives
        // ...details?id=com.example.app.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
                .append(this.activity.getPackageName()).toString()));
        this.activity.startActivity(i);
    }
}
