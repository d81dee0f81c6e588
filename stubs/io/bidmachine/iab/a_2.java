// Stands in for the ad SDK's VAST cache control / load type enum (a_2).
package io.bidmachine.iab;

public enum a_2 {
    FullLoad,
    PartialLoad,
    Stream
}
