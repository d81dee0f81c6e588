/*
 * Turns a remote format name into a typed format: byRemoteName looks the name up in AdsFormat,
 * picks the subclass with its banner size or content type, and keeps the caller's string as the
 * remote name. hashCode agrees with equals by hashing only the class.
 */
package io.bidmachine;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The format of a placement: a banner of a size, an interstitial or rewarded ad of a content type,
 * or a native ad with its media assets. Remote names are those of AdsFormat.
 */
public abstract class AdFormat {
    private final String remoteName;

    AdFormat(String remoteName) {
        // Stored as given and never checked against AdsFormat.
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public static AdFormat byRemoteName(String remoteName) {
        AdsFormat format = AdsFormat.byRemoteName(remoteName);
        // Names AdsFormat does not know give null rather than a default format.
        if (format == null) {
            return null;
        }
        switch (format) {
            case Banner:
            case Banner_320x50:
                // Banner and Banner_320x50 both become 320x50; only Banner is adaptive, so
                // Banner's name yields an adaptive size and Banner_320x50's a fixed one.
                return new Banner(remoteName, new BannerAdSize(320, 50, format == AdsFormat.Banner));
            case Banner_300x250:
                return new Banner(remoteName, new BannerAdSize(300, 250, false));
            case Banner_728x90:
                return new Banner(remoteName, new BannerAdSize(728, 90, false));
            case Interstitial:
                return new Interstitial(remoteName, AdContentType.All);
            case InterstitialStatic:
                return new Interstitial(remoteName, AdContentType.Static);
            case InterstitialVideo:
                return new Interstitial(remoteName, AdContentType.Video);
            case Rewarded:
                return new Rewarded(remoteName, AdContentType.All);
            case RewardedStatic:
                return new Rewarded(remoteName, AdContentType.Static);
            case RewardedVideo:
                return new Rewarded(remoteName, AdContentType.Video);
            default:
                // Every other AdsFormat constant lands here, not only a native one, and becomes a
                // native format allowing every MediaAssetType.
                return new Native(remoteName, EnumSet.allOf(MediaAssetType.class));
        }
    }

    /**
     * Formats of one kind are equal, so a token configuration of a kind serves all its sizes and
     * content types.
     */
    @Override
    public boolean equals(Object o) {
        // Compares exact classes and ignores all fields, remoteName included, so two banners with
        // different names and sizes are equal, while a Banner never equals an Interstitial.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Hashes the class alone so equal formats always share a hash.
        return getClass().hashCode();
    }

    /**
     * A banner's size in dp; an adaptive banner fits the width it is given.
     */
    public static final class BannerAdSize {
        private final int width;
        private final int height;
        /**
         * True only for the plain Banner format built in byRemoteName; sizes built directly take
         * whatever the caller passes.
         */
        private final boolean adaptive;

        public BannerAdSize(int width, int height, boolean adaptive) {
            this.width = width;
            this.height = height;
            this.adaptive = adaptive;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public boolean isAdaptive() {
            return adaptive;
        }
    }

    public static final class Banner extends AdFormat {
        private final BannerAdSize bannerAdSize;

        public Banner(String remoteName, BannerAdSize bannerAdSize) {
            super(remoteName);
            this.bannerAdSize = bannerAdSize;
        }

        public BannerAdSize getBannerAdSize() {
            return bannerAdSize;
        }
    }

    public static final class Interstitial extends AdFormat {
        private final AdContentType adContentType;

        public Interstitial(String remoteName, AdContentType adContentType) {
            super(remoteName);
            this.adContentType = adContentType;
        }

        public AdContentType getAdContentType() {
            return adContentType;
        }
    }

    public static final class Rewarded extends AdFormat {
        private final AdContentType adContentType;

        public Rewarded(String remoteName, AdContentType adContentType) {
            super(remoteName);
            this.adContentType = adContentType;
        }

        public AdContentType getAdContentType() {
            return adContentType;
        }
    }

    public static final class Native extends AdFormat {
        private final Set<MediaAssetType> mediaAssetTypes;

        public Native(String remoteName, Set<MediaAssetType> mediaAssetTypes) {
            super(remoteName);
            // The wrapper is read-only but not a copy, so later changes to the caller's set still
            // show through getMediaAssetTypes.
            this.mediaAssetTypes = Collections.unmodifiableSet(mediaAssetTypes);
        }

        public Set<MediaAssetType> getMediaAssetTypes() {
            return mediaAssetTypes;
        }
    }
}
