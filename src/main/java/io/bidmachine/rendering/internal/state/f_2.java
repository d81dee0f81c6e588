package io.bidmachine.rendering.internal.state;

/** A state owner whose current value r its observer (c_2) is made for. */
public class f_2 {
    public volatile Object r;
}
