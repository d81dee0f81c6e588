// Stands in for the MRAID renderer's orientation properties: whether the ad lets the orientation
// change and the orientation it forces ("portrait", "landscape" or "none").
package io.bidmachine.iab.mraid;

public final class MraidOrientationProperties {
    public boolean allowOrientationChange = true;
    public String forceOrientation = "none";

    @Override
    public String toString() {
        return "MraidOrientationProperties{allowOrientationChange=" + allowOrientationChange
                + ", forceOrientation=" + forceOrientation + "}";
    }
}
