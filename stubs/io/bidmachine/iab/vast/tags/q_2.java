// Stands in for the ad SDK's VAST tag base (obfuscated): e compares a tag name with the one expected.
package io.bidmachine.iab.vast.tags;

public class q_2 {
    public static boolean e(String name, String expected) {
        return name != null && name.equals(expected);
    }
}
