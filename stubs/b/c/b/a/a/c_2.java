// Stand-in for the mobile ads SDK's native ad loader (shrunk name b.c.b.a.a.c_2), built from
// what dc2.H0() gives. a(request) loads at once on the calling thread: the native ad listener
// (wrapped in w3) gets a plain p3 whose headline is "Test Ad"; when b.c.b.a.a.d.noFill is set the
// ad listener (wrapped in wa2) gets a(NO_FILL_ERROR_CODE) instead. Nothing is fetched.
package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.e.a.dc2;
import b.c.b.a.e.a.p3;

public class c_2 {

    public final Context context;
    public final dc2.Config config;

    public c_2(Context context, dc2.Config config) {
        this.context = context;
        this.config = config;
    }

    /** Loads a native ad for the request. */
    public void a(d request) {
        if (d.noFill) {
            if (config.adListener != null && config.adListener.a != null) {
                config.adListener.a.a(d.NO_FILL_ERROR_CODE);
            }
            return;
        }
        if (config.nativeAdListener != null && config.nativeAdListener.a != null) {
            config.nativeAdListener.a.a(new p3("Test Ad"));
        }
    }
}
