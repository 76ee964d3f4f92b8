// Stand-in for the mobile ads SDK's native ad options (shrunk name b.c.b.a.a.q.c_2), built with
// c_2.a_2 whose field e holds the video options.
package b.c.b.a.a.q;

import b.c.b.a.a.o;

public class c_2 {

    public final o e;

    public c_2(a_2 builder) {
        this.e = builder.e;
    }

    /** Builder of native ad options. */
    public static class a_2 {

        public o e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
