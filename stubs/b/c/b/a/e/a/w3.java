// Stand-in for the mobile ads SDK's internal wrapper of a native ad listener (shrunk name
// b.c.b.a.e.a.w3); a is the wrapped j.a_2.
package b.c.b.a.e.a;

import b.c.b.a.a.q.j;

public class w3 {

    public final j.a_2 a;

    public w3(j.a_2 listener) {
        this.a = listener;
    }
}
