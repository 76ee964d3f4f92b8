// Stand-in for the mobile ads SDK's internal native ad loader builder (shrunk name
// b.c.b.a.e.a.dc2): a(w3) sets the native ad listener, a(d1) the options, b(wa2) the ad listener,
// H0() builds the settings the loader (b.c.b.a.a.c_2) is made from. Each declares RemoteException
// as the callers expect; the stand-in never throws it.
package b.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

public class dc2 {

    public final Context context;
    public final String adUnitId;
    public final s9 adapterCreator;

    private w3 nativeAdListener;
    private d1 options;
    private wa2 adListener;

    public dc2(Context context, String adUnitId, s9 adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Sets the native ad listener. */
    public void a(w3 nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    /** Sets the native ad options. */
    public void a(d1 options) throws RemoteException {
        this.options = options;
    }

    /** Sets the ad listener. */
    public void b(wa2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds the loader's settings. */
    public Config H0() throws RemoteException {
        return new Config(adUnitId, nativeAdListener, options, adListener);
    }

    /** The settings a native ad loader is built from. */
    public static final class Config {

        public final String adUnitId;
        public final w3 nativeAdListener;
        public final d1 options;
        public final wa2 adListener;

        public Config(String adUnitId, w3 nativeAdListener, d1 options, wa2 adListener) {
            this.adUnitId = adUnitId;
            this.nativeAdListener = nativeAdListener;
            this.options = options;
            this.adListener = adListener;
        }
    }
}
