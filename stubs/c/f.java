// Stand-in for okio's byte string (shrunk name c.f): an immutable sequence of bytes held flat in
// a. c.r extends it (calling f(null)) and overrides every method that reads the bytes.
// c_4 caches the hash code (Arrays.hashCode of the bytes; 0 means not computed).
package c;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

public class f {

    public final byte[] a;
    public transient int c_4;

    public f(byte[] data) {
        this.a = data;
    }

    /** The bytes as UTF-8 text. */
    public String a() {
        return new String(a, StandardCharsets.UTF_8);
    }

    /** The bytes in base64. */
    public String b() {
        return Base64.getEncoder().encodeToString(a);
    }

    /** The bytes in lower-case hex. */
    public String j() {
        return HexFormat.of().formatHex(a);
    }

    /** MD5 digest of the bytes. */
    public f d() {
        return digest("MD5");
    }

    /** SHA-1 digest of the bytes. */
    public f e() {
        return digest("SHA-1");
    }

    /** SHA-256 digest of the bytes. */
    public f f() {
        return digest("SHA-256");
    }

    /** The bytes with ASCII upper-case letters made lower case. */
    public f h() {
        byte[] lower = a.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] += 'a' - 'A';
            }
        }
        return new f(lower);
    }

    private f digest(String algorithm) {
        try {
            return new f(MessageDigest.getInstance(algorithm).digest(a));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes from beginIndex up to endIndex. */
    public f a(int beginIndex, int endIndex) {
        if (beginIndex < 0) {
            throw new IllegalArgumentException("beginIndex < 0");
        }
        if (endIndex > a.length) {
            throw new IllegalArgumentException("endIndex > length(" + a.length + ")");
        }
        if (endIndex < beginIndex) {
            throw new IllegalArgumentException("endIndex < beginIndex");
        }
        if (beginIndex == 0 && endIndex == a.length) {
            return this;
        }
        return new f(Arrays.copyOfRange(a, beginIndex, endIndex));
    }

    /** The byte at pos. */
    public byte a(int pos) {
        return a[pos];
    }

    /** The number of bytes. */
    public int g() {
        return a.length;
    }

    /** The bytes themselves (not a copy). */
    public byte[] c() {
        return a;
    }

    /** A copy of the bytes. */
    public byte[] i() {
        return a.clone();
    }

    /** Appends the bytes to the buffer as one shared segment. */
    public void a(c_2 buffer) {
        if (a.length == 0) {
            return;
        }
        p segment = new p(a, 0, a.length, true, false);
        p head = buffer.b_4;
        if (head == null) {
            segment.g = segment;
            segment.f = segment;
            buffer.b_4 = segment;
        } else {
            head.g.a(segment);
        }
        buffer.c_4 += (long) a.length;
    }

    /** Whether bytes offset.. of this equal bytes otherOffset.. of other, byteCount long. */
    public boolean a(int offset, f other, int otherOffset, int byteCount) {
        return other.a(otherOffset, a, offset, byteCount);
    }

    /** Whether bytes offset.. of this equal bytes otherOffset.. of other, byteCount long. */
    public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= a.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && v.a(a, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof f) {
            f other = (f) obj;
            return other.g() == a.length && other.a(0, a, 0, a.length);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = c_4;
        if (cached != 0) {
            return cached;
        }
        int result = Arrays.hashCode(a);
        c_4 = result;
        return result;
    }

    @Override
    public String toString() {
        // okio prints [size=0] for no bytes, else [text=...] or [hex=...], adding the size and
        // cutting at 64 bytes only when longer; this stub always prints size and full hex.
        return "[size=" + a.length + " hex=" + j() + "]";
    }
}
