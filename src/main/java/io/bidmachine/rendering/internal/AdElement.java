package io.bidmachine.rendering.internal;

/** An element of an ad phase (a form or other part placed in the phase's layout). */
public interface AdElement {
}
