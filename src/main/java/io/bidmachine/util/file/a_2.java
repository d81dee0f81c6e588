package io.bidmachine.util.file;

/** Disk space of the media cache folder: c is the free space in percent. */
public final class a_2 {
    public final long a;
    public final long b;
    public final int c;

    public a_2(long total, long free) {
        this.a = total;
        this.b = free;
        this.c = total > 0 ? (int) (free * 100 / total) : 0;
    }
}
