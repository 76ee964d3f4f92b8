// Stand-in for the mobile ads SDK's internal wrapper of native ad options (shrunk name
// b.c.b.a.e.a.d1); a is the wrapped q.c_2.
package b.c.b.a.e.a;

import b.c.b.a.a.q.c_2;

public class d1 {

    public final c_2 a;

    public d1(c_2 options) {
        this.a = options;
    }
}
