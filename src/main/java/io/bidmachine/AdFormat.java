package io.bidmachine;

/**
 * The format of a placement: banner, interstitial, rewarded or native.
 */
public abstract class AdFormat {
    private final String remoteName;

    AdFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public static AdFormat byRemoteName(String remoteName) {
        if (remoteName == null) {
            return null;
        }
        if (remoteName.startsWith("banner")) {
            return new Banner();
        } else if (remoteName.startsWith("interstitial")) {
            return new Interstitial();
        } else if (remoteName.startsWith("rewarded")) {
            return new Rewarded();
        } else if (remoteName.startsWith("native")) {
            return new Native();
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static final class Banner extends AdFormat {
        public Banner() {
            super("banner");
        }
    }

    public static final class Interstitial extends AdFormat {
        public Interstitial() {
            super("interstitial");
        }
    }

    public static final class Rewarded extends AdFormat {
        public Rewarded() {
            super("rewarded");
        }
    }

    public static final class Native extends AdFormat {
        public Native() {
            super("native");
        }
    }
}
