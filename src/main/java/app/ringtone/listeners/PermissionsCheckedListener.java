package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.IcecreamActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Handles the result of a multi-permission Dexter request; only a permanent denial leads anywhere,
 * to the write-settings screen.
 */
public class PermissionsCheckedListener implements MultiplePermissionsListener {
    public final IcecreamActivity activity;

    public PermissionsCheckedListener(IcecreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the request here asks the system again without showing any rationale first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The result of this call is not used; a full grant takes no action here.
        report.areAllPermissionsGranted();

        // A permanently denied permission cannot be asked for again, so the user is sent to the
        // system's write-settings screen.
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.activity.requestWriteSettings();
        }

    }
}
