// Stands in for media3's ParsableByteArray (repackaged, obfuscated): data (a), position (b), limit (c).
package io.bidmachine.media3.common.util;

public final class m_2 {
    public byte[] a;
    public int b;
    public int c;

    public m_2() {
        this.a = s.c;
    }

    public int a() {
        return c - b;
    }

    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void D(byte[] data, int limit) {
        a = data;
        b = 0;
        c = limit;
    }

    public void F(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    public void G(int bytes) {
        F(b + bytes);
    }

    public int t() {
        return a[b++] & 0xFF;
    }

    public int z() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    public int g() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public m_2(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }
}
