package c;

import java.util.Arrays;

public final class r extends f {
    // Backing arrays of the segments this byte string was built from.
    public final transient byte[][] g;
    // The first g.length entries hold each segment's cumulative end offset,
    // the remaining entries hold each segment's start position in its array.
    public final transient int[] h;

    public r(c_2 buffer, int byteCount) {
        super(null);
        v.a(buffer.c_4, 0L, byteCount);
        int segmentCount = 0;
        p segment = buffer.b_4;
        int offset = 0;
        while (offset < byteCount) {
            if (segment.c_4 != segment.b) {
                offset += segment.c_4 - segment.b;
                segmentCount++;
                segment = segment.f;
            } else {
                throw new AssertionError("s.limit == s.pos");
            }
        }
        this.g = new byte[segmentCount][];
        this.h = new int[segmentCount * 2];
        p segment2 = buffer.b_4;
        int end = 0;
        int index = 0;
        while (end < byteCount) {
            this.g[index] = segment2.a;
            end += segment2.c_4 - segment2.b;
            if (end > byteCount) {
                end = byteCount;
            }
            this.h[index] = end;
            this.h[this.g.length + index] = segment2.b;
            segment2.d = true;
            index++;
            segment2 = segment2.f;
        }
    }

    @Override
    public String a() {
        return k().a();
    }

    @Override
    public String b() {
        return k().b();
    }

    @Override
    public f d() {
        return k().d();
    }

    @Override
    public f e() {
        return k().e();
    }

    @Override
    public String j() {
        return k().j();
    }

    @Override
    public f f() {
        return k().f();
    }

    @Override
    public f h() {
        return k().h();
    }

    @Override
    public f a(int beginIndex, int endIndex) {
        return k().a(beginIndex, endIndex);
    }

    @Override
    public byte a(int pos) {
        v.a(this.h[this.g.length - 1], pos, 1L);
        int segmentIndex = b(pos);
        int segmentOffset = segmentIndex == 0 ? 0 : this.h[segmentIndex - 1];
        return this.g[segmentIndex][(pos - segmentOffset) + this.h[this.g.length + segmentIndex]];
    }

    @Override
    public int g() {
        return this.h[this.g.length - 1];
    }

    @Override
    public byte[] c() {
        return i();
    }

    @Override
    public byte[] i() {
        byte[] result = new byte[this.h[this.g.length - 1]];
        int length = this.g.length;
        int index = 0;
        int copied = 0;
        while (index < length) {
            int[] directory = this.h;
            int pos = directory[length + index];
            int end = directory[index];
            System.arraycopy(this.g[index], pos, result, copied, end - copied);
            index++;
            copied = end;
        }
        return result;
    }

    @Override
    public void a(c_2 buffer) {
        int length = this.g.length;
        int index = 0;
        int previousEnd = 0;
        while (index < length) {
            int[] directory = this.h;
            int pos = directory[length + index];
            int end = directory[index];
            p segment = new p(this.g[index], pos, (pos + end) - previousEnd, true, false);
            p head = buffer.b_4;
            if (head == null) {
                segment.g = segment;
                segment.f = segment;
                buffer.b_4 = segment;
            } else {
                head.g.a(segment);
            }
            index++;
            previousEnd = end;
        }
        buffer.c_4 += (long) previousEnd;
    }

    @Override
    public boolean a(int offset, f other, int otherOffset, int byteCount) {
        if (offset < 0 || offset > g() - byteCount) {
            return false;
        }
        int segmentIndex = b(offset);
        while (byteCount > 0) {
            int segmentOffset = segmentIndex == 0 ? 0 : this.h[segmentIndex - 1];
            int min = Math.min(byteCount, (this.h[segmentIndex] - segmentOffset) + segmentOffset - offset);
            if (!other.a(otherOffset, this.g[segmentIndex], (offset - segmentOffset) + this.h[this.g.length + segmentIndex], min)) {
                return false;
            }
            offset += min;
            otherOffset += min;
            byteCount -= min;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset < 0 || offset > g() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int segmentIndex = b(offset);
        while (byteCount > 0) {
            int segmentOffset = segmentIndex == 0 ? 0 : this.h[segmentIndex - 1];
            int min = Math.min(byteCount, (this.h[segmentIndex] - segmentOffset) + segmentOffset - offset);
            if (!v.a(this.g[segmentIndex], (offset - segmentOffset) + this.h[this.g.length + segmentIndex], other, otherOffset, min)) {
                return false;
            }
            offset += min;
            otherOffset += min;
            byteCount -= min;
            segmentIndex++;
        }
        return true;
    }

    public final f k() {
        return new f(i());
    }

    @Override
    public String toString() {
        return k().toString();
    }

    public final int b(int pos) {
        int binarySearch = Arrays.binarySearch(this.h, 0, this.g.length, pos + 1);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof f) {
            f other = (f) obj;
            return other.g() == g() && a(0, other, 0, g());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = this.c_4;
        if (cached != 0) {
            return cached;
        }
        int length = this.g.length;
        int index = 0;
        int previousEnd = 0;
        int result = 1;
        while (index < length) {
            byte[] data = this.g[index];
            int[] directory = this.h;
            int pos = directory[length + index];
            int end = directory[index];
            for (int k = pos; k < (end - previousEnd) + pos; k++) {
                result = (result * 31) + data[k];
            }
            index++;
            previousEnd = end;
        }
        this.c_4 = result;
        return result;
    }
}
