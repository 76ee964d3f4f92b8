// Stand-in for the mobile ads SDK's ad listener (shrunk name b.c.b.a.a.b_2). Every callback is a
// no-op; subclasses override the ones they need. a() reports that an ad was closed and a(int)
// that a load failed with the given error code. c(), d() and e() are the SDK's other ad events;
// the stand-in never reports them.
package b.c.b.a.a;

public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
