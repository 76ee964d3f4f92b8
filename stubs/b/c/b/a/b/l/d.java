// Stand-in for the mobile ads SDK's internal logging helper (shrunk name b.c.b.a.b.l.d):
// c(message, error) logs an error, d(message, error) a warning, through android.util.Log.
package b.c.b.a.b.l;

import android.util.Log;

public class d {

    private static final String TAG = "Ads";

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
