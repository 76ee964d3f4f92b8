/*
 * Builds the store details URL from the activity's package name and starts an ACTION_VIEW intent
 * for it. This is the same target IcecreamOpenStoreListener opens, but from a RingtoneActivity.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbenia.ringtoone.icecream.RingtoneActivity;

public class RingtoneOpenStoreListener implements View.OnClickListener {

    public final RingtoneActivity activity;

    public RingtoneOpenStoreListener(final RingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString()));
        activity.startActivity(i);
    }

}
