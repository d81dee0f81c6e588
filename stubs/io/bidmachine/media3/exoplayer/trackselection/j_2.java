// Stands in for media3's track selector parameters (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.exoplayer.trackselection;

public class j_2 {
}
