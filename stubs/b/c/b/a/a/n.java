// Stand-in for the mobile ads SDK's video controller (shrunk name b.c.b.a.a.n): a() says whether
// the ad has video content (the stand-in's ads have none), a(n.a_2) sets the video callback.
package b.c.b.a.a;

public class n {

    private final boolean hasVideoContent;
    private a_2 callback;

    public n(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    /** Whether the ad has video content. */
    public boolean a() {
        return hasVideoContent;
    }

    /** Sets the video lifecycle callback. */
    public void a(a_2 callback) {
        this.callback = callback;
    }

    /** Video lifecycle callback; a() is called when the video ends. */
    public abstract static class a_2 {

        public void a() {
        }
    }
}
