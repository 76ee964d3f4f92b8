// Stand-in for the mobile ads SDK's internal wrapper of an ad listener (shrunk name
// b.c.b.a.e.a.wa2); a is the wrapped b_2.
package b.c.b.a.e.a;

import b.c.b.a.a.b_2;

public class wa2 {

    public final b_2 a;

    public wa2(b_2 listener) {
        this.a = listener;
    }
}
