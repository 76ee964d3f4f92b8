// Stand-in for the mobile ads SDK's internal client registry (shrunk name b.c.b.a.e.a.wb2): the
// static j's b_4 makes native ad loader builders (dc2).
package b.c.b.a.e.a;

import android.content.Context;

public class wb2 {

    public static final wb2 j = new wb2();

    public final Factory b_4 = new Factory();

    /** Makes native ad loader builders. */
    public static class Factory {

        public dc2 a(Context context, String adUnitId, s9 adapterCreator) {
            return new dc2(context, adUnitId, adapterCreator);
        }
    }
}
