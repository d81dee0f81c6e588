// Stands in for a media3 video renderer piece (repackaged, obfuscated); only passed along here.
package io.bidmachine.media3.exoplayer.video;

public class m_2 {
}
