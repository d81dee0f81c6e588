// Stands in for the ad SDK's typed value reader (obfuscated): l reads a value as an Integer, or null.
package io.bidmachine.utils.data;

public interface a_2 {
    Integer l(Object value);
}
