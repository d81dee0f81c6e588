// Stands in for ads SDK internal (media3): the track id generator (next id in d, formatted id in e).
package com.google.android.gms.internal.ads;

public final class sa {
    private final String prefix;
    private final int first;
    private final int step;
    public int d;
    public String e;

    public sa(int programNumber, int first, int step) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.first = first;
        this.step = step;
        this.d = Integer.MIN_VALUE;
        this.e = "";
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? first : d + step;
        e = prefix + d;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
