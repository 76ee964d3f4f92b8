// Stand-in for okio's buffer segment (shrunk name c.p): a holds the data, bytes b (pos) up to c_4
// (limit) are readable; d says the data is shared with other segments, e that this segment owns
// it; f and g are the next and previous segments in a buffer's circular list.
package c;

public final class p {

    public final byte[] a;
    public int b;
    public int c_4;
    public boolean d;
    public boolean e;
    public p f;
    public p g;

    public p(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data;
        this.b = pos;
        this.c_4 = limit;
        this.d = shared;
        this.e = owner;
    }

    /** Links segment right after this one in the circular list and returns it. */
    public p a(p segment) {
        segment.g = this;
        segment.f = this.f;
        this.f.g = segment;
        this.f = segment;
        return segment;
    }
}
