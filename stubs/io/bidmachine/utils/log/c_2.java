// Stands in for the ad SDK's log entry (obfuscated); no member is called here.
package io.bidmachine.utils.log;

public class c_2 {
}
