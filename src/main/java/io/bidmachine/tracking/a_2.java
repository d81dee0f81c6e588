package io.bidmachine.tracking;

import com.explorestack.protobuf.Struct;

/**
 * The parameters an event is tracked with: monitor flag, placement, revenue and extras.
 */
public final class a_2 {
    public boolean a;
    public String b;
    public Double c;
    public Struct.Builder d;
}
