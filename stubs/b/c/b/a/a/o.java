// Stand-in for the mobile ads SDK's video options (shrunk name b.c.b.a.a.o), built from o.a_2
// whose boolean a is the one video setting the project sets. The second constructor argument is
// unused (callers pass null).
package b.c.b.a.a;

public class o {

    public final boolean a;

    public o(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    /** Builder of video options. */
    public static class a_2 {

        public boolean a = false;
    }
}
