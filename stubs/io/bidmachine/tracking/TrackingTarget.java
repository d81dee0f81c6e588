// Stands in for the ad SDK's tracking target: what a tracked URL belongs to, with the times its
// event started (a) and was realised (b), in wall-clock milliseconds.
package io.bidmachine.tracking;

public class TrackingTarget {
    public long a;
    public long b;
}
