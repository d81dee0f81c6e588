package app.helpers;

/** A named helper list item; items sort by name a. */
public final class h0 implements w1_2 {
    public final String a;

    public h0(String name) {
        a = name;
    }
}
