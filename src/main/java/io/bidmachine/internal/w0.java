package io.bidmachine.internal;

/** A stored text value (c) that is parsed on first read. */
public final class w0 {
    public final String c;

    public w0(String c) {
        this.c = c;
    }
}
