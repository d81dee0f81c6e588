package io.bidmachine;

/** The ad formats the SDK serves; getName() is the key its per-format settings use. */
public enum AdsType {
    Banner("banner"), Interstitial("interstitial"), Rewarded("rewarded"), Native("native");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
