// Stand-in for the mobile ads SDK's internal initialiser (shrunk name b.c.b.a.e.a.ee2): b() gives
// the single instance; a(context, appId, listener) initialises, which the stand-in reports to the
// listener at once on the calling thread.
package b.c.b.a.e.a;

import android.content.Context;

import b.c.b.a.a.t.b_2;
import b.c.b.a.a.t.c_2;

public class ee2 {

    private static final ee2 INSTANCE = new ee2();

    public static ee2 b() {
        return INSTANCE;
    }

    /** Initialises the SDK and reports the status to the listener. */
    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
