// Stand-in for the mobile ads SDK's ad request (shrunk name b.c.b.a.a.d), built with d.a_2.
// Its field a is what an interstitial's a_5.a(...) loads; here the request stands for itself.
//
// No-fill switch: every ad load in the stand-in is filled at once unless a test sets
//     b.c.b.a.a.d.noFill = true;
// after which interstitial and native loads fail: the interstitial's b_2 listener and the native
// loader's b_2 (the one wrapped in wa2 given to dc2.b) get a(NO_FILL_ERROR_CODE), and an
// interstitial stays not loaded. (The banner, AdView, has no listener and shows nothing either
// way.) The switch is static and is not reset automatically; a test that sets it should set it
// back to false, e.g. in an @After method.
package b.c.b.a.a;

public class d {

    /** When true, every ad load fails with NO_FILL_ERROR_CODE instead of being filled. */
    public static boolean noFill = false;

    /** The error code reported to ad listeners when a load is not filled. */
    public static final int NO_FILL_ERROR_CODE = 3;

    /** The request in the form the loaders take it. */
    public final d a;

    public d() {
        this.a = this;
    }

    /** Builder of an ad request. */
    public static class a_2 {

        public d a() {
            return new d();
        }
    }
}
