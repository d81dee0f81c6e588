// Stands in for an obfuscated media3 codec helper handed to adapters with the configuration; no member is called here.
package io.bidmachine.media3.exoplayer.mediacodec;

public interface i_2 {
}
