/*
 * Maps each ad format to the name it carries remotely. byRemoteName reverses that with a linear
 * scan of values(), comparing names case-sensitively, and returns null for an unknown name.
 */
package io.bidmachine;

/**
 * Ad formats by their remote (server) name.
 */
public enum AdsFormat {
    Banner("banner"),
    Banner_320x50("banner_320x50"),
    Banner_300x250("banner_300x250"),
    Banner_728x90("banner_728x90"),
    Interstitial("interstitial"),
    InterstitialStatic("interstitial_static"),
    InterstitialVideo("interstitial_video"),
    Rewarded("rewarded"),
    RewardedStatic("rewarded_static"),
    RewardedVideo("rewarded_video"),
    Native("native");

    private final String remoteName;

    AdsFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    /**
     * A null argument returns null rather than throwing, since equals is called on the stored
     * name.
     */
    public static AdsFormat byRemoteName(String remoteName) {
        for (AdsFormat format : values()) {
            if (format.remoteName.equals(remoteName)) {
                return format;
            }
        }
        return null;
    }
}
