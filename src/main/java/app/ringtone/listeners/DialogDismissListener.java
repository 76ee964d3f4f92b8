package app.ringtone.listeners;

import android.app.Dialog;
import android.view.View;

import com.galbenia.ringtoone.icecream.RingtoneActivity;

/**
 * Closes the dialog and then leaves the screen through the base back handling.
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
        // Dismissal happens before leaving, so the dialog is gone with the screen.
        dialog.dismiss();
        activity.f.a();
    }
}
