/*
 * Opens a store developer page when a view is clicked. The developer name is read from the app's
 * string resources at click time and placed into the page URL.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbenia.ringtoone.icecream.IcecreamActivity;

public class DeveloperPageListener implements View.OnClickListener {

    public final IcecreamActivity activity;

    public DeveloperPageListener(final IcecreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String devName = this.activity.getResources().getString(this.activity.getResources().getIdentifier("dev_name", "string", this.activity.getPackageName()));
        // Only spaces are changed, to plus signs. For example, "My Dev Team" gives id=My+Dev+Team.
        // No other characters are escaped.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/apps/developer?id=").append(devName.replace(" ", "+")).toString()));
        this.activity.startActivity(i);
    }
}
