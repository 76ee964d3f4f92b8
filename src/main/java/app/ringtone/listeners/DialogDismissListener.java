package app.ringtone.listeners;

import android.app.Dialog;
import android.view.View;

import com.galbenia.ringtoone.icecream.RingtoneActivity;

/**
 * Closes the dialog and then asks the activity to show an ad.
 */
public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final RingtoneActivity activity;

    public DialogDismissListener(RingtoneActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the ad call so the dialog is gone whatever showAd does.
        dialog.dismiss();
        RingtoneActivity.showAd(activity);
    }
}
