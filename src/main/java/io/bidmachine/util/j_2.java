package io.bidmachine.util;

/** Marker type of the rendering SDK's load callbacks (LoadCallback extends it). */
public interface j_2 {
}
