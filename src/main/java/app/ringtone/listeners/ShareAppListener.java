/*
 * Shares this app as plain text through a chooser. The subject is the app name. The body is a
 * share message followed by a newline and the app's store details link.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.view.View;

import com.galbenia.ringtoone.icecream.IcecreamActivity;

public class ShareAppListener implements View.OnClickListener {

    public final IcecreamActivity activity;

    public ShareAppListener(final IcecreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The three strings are looked up by name in this package's resources. These lookups sit
        // outside the try below.
        String appName = this.activity.getResources().getString(this.activity.getResources().getIdentifier("app_name", "string", this.activity.getPackageName()));
        String shareMessage = this.activity.getResources().getString(this.activity.getResources().getIdentifier("share_message", "string", this.activity.getPackageName()));
        String shareChoose = this.activity.getResources().getString(this.activity.getResources().getIdentifier("share_choose", "string", this.activity.getPackageName()));

        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, appName);
            // For example, message "Try this" and package com.example.app give "Try this", a
            // newline, then a URL ending id=com.example.app.
            i.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            this.activity.startActivity(Intent.createChooser(i, shareChoose));
        } catch (Exception e) {
            // sharing is best-effort; failures are ignored
        }
    }
}
