// Stand-in for appcompat's base activity (shrunk name a.b.k.l): an android.app.Activity whose
// public field f (an l.BackDispatcher) runs the default back handling: f.a() calls
// android.app.Activity's own onBackPressed, not a subclass override.
package a.b.k;

import android.app.Activity;

public class l extends Activity {

    public final BackDispatcher f = new BackDispatcher();

    private void defaultOnBackPressed() {
        super.onBackPressed();
    }

    /** Runs the activity's default back handling. */
    public final class BackDispatcher {

        public void a() {
            defaultOnBackPressed();
        }
    }
}
