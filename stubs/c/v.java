// Stand-in for okio's utility class (shrunk name c.v): a(size, offset, count) checks that a range
// lies within a size, a(a, aOffset, b, bOffset, count) compares two byte ranges.
package c;

public final class v {

    private v() {
    }

    /** Throws ArrayIndexOutOfBoundsException when [offset, offset + count) leaves [0, size). */
    public static void a(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** Whether a[aOffset, aOffset + count) and b[bOffset, bOffset + count) hold the same bytes. */
    public static boolean a(byte[] a, int aOffset, byte[] b, int bOffset, int count) {
        for (int i = 0; i < count; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
