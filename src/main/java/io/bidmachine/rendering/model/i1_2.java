package io.bidmachine.rendering.model;

/**
 * A role the shared media3 singleton chunk.k_2 takes on; no member is called through it.
 */
public interface i1_2 {
}
