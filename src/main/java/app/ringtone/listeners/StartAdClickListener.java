package app.ringtone.listeners;

import android.view.View;

import com.galbenia.ringtoone.icecream.StartActivity;

/**
 * Sends a click on a StartActivity view down exactly one of two paths. In the first branch, this
 * listener does not call startIcecreamActivity() itself.
 */
public class StartAdClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartAdClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // show the interstitial if it is ready, otherwise continue directly
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.a_5.c();
        } else {
            activity.startIcecreamActivity();
        }
    }
}
