// Stand-in for the mobile ads SDK's interstitial ad (shrunk name b.c.b.a.a.h): keeps the ad unit
// id and listener; a_5.a(request) loads at once on the calling thread (or reports a(int) to the
// listener when b.c.b.a.a.d.noFill is set), a_5.c() shows a loaded ad, which unloads it and
// reports a() (closed) to the listener. Showing an ad that is not loaded does nothing. Nothing is
// fetched.
package b.c.b.a.a;

import android.content.Context;

public class h {

    public final Context context;
    public final Loader a_5 = new Loader();

    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the ad listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return loaded;
    }

    /** Loads and shows the interstitial. */
    public final class Loader {

        /** Loads an ad for the request. */
        public void a(d request) {
            if (d.noFill) {
                loaded = false;
                if (listener != null) {
                    listener.a(d.NO_FILL_ERROR_CODE);
                }
                return;
            }
            loaded = true;
        }

        /** Shows the loaded ad; the stand-in closes it at once. */
        public void c() {
            if (!loaded) {
                return;
            }
            // The SDK reports the ad opened, then closed on dismissal; this stub reports closed
            // alone.
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
