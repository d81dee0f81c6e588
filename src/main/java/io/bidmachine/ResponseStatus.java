/*
 * States of a cached response: an Idle one can be taken, and taking it marks it Busy.
 */
package io.bidmachine;

public enum ResponseStatus {
    Idle, Busy;
}
