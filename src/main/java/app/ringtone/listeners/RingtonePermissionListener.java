/*
 * Handles a single-permission Dexter request for a RingtoneActivity. A grant starts
 * downloadFile(). A denial does nothing. A rationale prompt is passed over by continuing the
 * request at once.
 */
package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.RingtoneActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class RingtonePermissionListener implements PermissionListener {

    public final RingtoneActivity activity;

    public RingtonePermissionListener(final RingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        activity.downloadFile();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // No rationale is shown to the user before the request continues.
        token.continuePermissionRequest();
    }
}
