// Stand-in for the mobile ads SDK's native ad (shrunk name b.c.b.a.a.q.j): a() destroys it, the
// other methods give its assets (null when absent). j.a_2 is the listener that receives a loaded
// native ad; j.MediaContent is the type of the media content f() gives.
package b.c.b.a.a.q;

import b.c.b.a.a.n;

public abstract class j {

    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body text. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Media content. */
    public abstract MediaContent f();

    /** Price. */
    public abstract String g();

    /** Star rating. */
    public abstract Double h();

    /** Store. */
    public abstract String i();

    /** Video controller. */
    public abstract n j();

    /** Receives a loaded native ad. */
    public interface a_2 {

        void a(j nativeAd);
    }

    /** Media content of a native ad. */
    public interface MediaContent {
    }
}
