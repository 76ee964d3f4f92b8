/*
 * Checks that an r built over the first byteCount bytes of a c_2 holding several p segments
 * behaves as the assertions expect. It reads single bytes by index, copies all of them out, and
 * equals and hashes like an f of the same bytes. It also compares ranges that cross segment edges,
 * rejects sizes and indexes past its end, and appends its bytes to another c_2.
 */
package c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {

    /**
     * US-ASCII gives one byte per character, so part.length() is also each segment's byte count.
     */
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** A buffer whose segments hold the parts, each behind a few bytes already read. */
    private static c_2 buffer(String... parts) {
        c_2 buffer = new c_2();
        for (String part : parts) {
            // Each part sits after two '#' and before a '!', so only the offsets 2 and 2 + length
            // select it; "ice " becomes "##ice !" with bytes 2 up to 6.
            byte[] data = bytes("##" + part + "!");
            p segment = new p(data, 2, 2 + part.length(), false, true);
            // The first segment points f and g at itself; later ones are passed to a on the head's
            // g, and read then follows f from the head.
            if (buffer.b_4 == null) {
                segment.f = segment;
                segment.g = segment;
                buffer.b_4 = segment;
            } else {
                buffer.b_4.g.a(segment);
            }
            // c_4 sums the part lengths, so "ice ", "cream" and " tone" give 4 + 5 + 5 = 14.
            buffer.c_4 += part.length();
        }
        return buffer;
    }

    private static byte[] read(c_2 buffer) {
        byte[] out = new byte[(int) buffer.c_4];
        int copied = 0;
        p segment = buffer.b_4;
        // The loop stops only once c_4 bytes are copied, so c_4 must equal the sum of the segment
        // spans.
        while (copied < out.length) {
            System.arraycopy(segment.a, segment.b, out, copied, segment.c_4 - segment.b);
            copied += segment.c_4 - segment.b;
            segment = segment.f;
        }
        return out;
    }

    @Test
    public void readsComparesAndWritesBackTheBytesOfItsSegments() {
        c_2 source = buffer("ice ", "cream", " tone");
        r segmented = new r(source, 14);
        f flat = new f(bytes("ice cream tone"));

        assertEquals(14, segmented.g());
        assertEquals('i', segmented.a(0));
        // Index 4 is the first byte of the second segment, since "ice " fills indexes 0 to 3.
        assertEquals('c', segmented.a(4));
        assertEquals('e', segmented.a(13));
        assertArrayEquals(bytes("ice cream tone"), segmented.i());
        assertEquals(flat, segmented);
        assertEquals(segmented, flat);
        assertEquals(flat.hashCode(), segmented.hashCode());
        assertTrue(source.b_4.d);

        c_2 target = buffer("> ");
        segmented.a(target);
        // The two bytes of "> " plus the 14 appended bytes give 16.
        assertEquals(16, target.c_4);
        assertArrayEquals(bytes("> ice cream tone"), read(target));
    }

    @Test
    public void takesOnlyByteCountAndRejectsMoreThanTheBufferHolds() {
        // Six bytes take all 4 of "ice " and 2 of "cream", so the range ends in the middle of a
        // segment.
        r prefix = new r(buffer("ice ", "cream"), 6);
        assertArrayEquals(bytes("ice cr"), prefix.i());
        assertEquals(new f(bytes("ice cr")).hashCode(), prefix.hashCode());
        assertFalse(prefix.equals(new f(bytes("ice cream"))));
        assertFalse(prefix.equals(new f(bytes("ice cx"))));

        try {
            // Four bytes over a 3-byte buffer must throw; the AssertionError that follows is not
            // caught by this catch.
            new r(buffer("ice"), 4);
            throw new AssertionError("built past the buffer");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            prefix.a(6);
            throw new AssertionError("read past the end");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void comparesRangesAcrossSegmentBoundaries() {
        // "ab", "cde" and "fg" sit at indexes 0–1, 2–4 and 5–6 of 7 bytes.
        r segmented = new r(buffer("ab", "cde", "fg"), 7);

        assertTrue(segmented.a(1, bytes("xbcdefx"), 1, 5));
        assertFalse(segmented.a(1, bytes("xbcXefx"), 1, 5));
        assertTrue(segmented.a(2, new f(bytes("cdef")), 0, 4));
        assertFalse(segmented.a(2, new f(bytes("cdeX")), 0, 4));
        assertTrue(new f(bytes("--defg")).a(2, segmented, 3, 4));

        // Index 4 plus 4 bytes reaches 8, past the 7 held, and must yield false instead of
        // throwing.
        assertFalse("past the end", segmented.a(4, bytes("efgh"), 0, 4));
        assertFalse("negative offset", segmented.a(-1, bytes("ab"), 0, 2));
        assertFalse("past the other array", segmented.a(0, bytes("a"), 0, 2));
        assertFalse("past the end", segmented.a(5, new f(bytes("fgh")), 0, 3));
    }
}
