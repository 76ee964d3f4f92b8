// Stand-in for okio's buffer (shrunk name c.c_2): b_4 is the head of its circular list of
// segments (null when empty), c_4 its size in bytes.
package c;

public final class c_2 {

    public p b_4;
    public long c_4;
}
