// Stands in for the ad SDK's lazy value (obfuscated): get_2 builds the value when read.
package io.bidmachine.utils.lazy;

public interface b {
    Object get_2();
}
