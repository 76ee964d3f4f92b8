/*
 * Receives Dexter permission-request errors and does nothing with them. The constructor takes an
 * activity but keeps no reference to it.
 */
package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.IcecreamActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorListener implements PermissionRequestErrorListener {

    public PermissionErrorListener(IcecreamActivity activity) {}

    @Override
    public void onError(DexterError error) {

    }
}
