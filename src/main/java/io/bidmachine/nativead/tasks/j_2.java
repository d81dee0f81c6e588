package io.bidmachine.nativead.tasks;

/**
 * A role the shared media3 singleton chunk.k_2 takes on; no member is called through it.
 */
public interface j_2 {
}
