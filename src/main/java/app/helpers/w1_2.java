package app.helpers;

/** An item that a sorted helper list orders (cache/a_2 kind 4 sorts h0 items by name). */
public interface w1_2 {
}
