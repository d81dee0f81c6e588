// Stands in for the ad server's protobuf message sdk.AdFormat: one of banner (size, adaptive),
// interstitial or rewarded (banner/video allowed) and native (video/icon/image wanted).
package io.bidmachine.protobuf.sdk;

public final class AdFormat {
    private AdFormat() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Object format;

        public Builder setBanner(Banner value) {
            // A null is stored without a check and clears the format; protobuf's oneof setters
            // throw NullPointerException.
            format = value;
            return this;
        }

        public Builder setInterstitial(Interstitial value) {
            format = value;
            return this;
        }

        public Builder setRewarded(Rewarded value) {
            format = value;
            return this;
        }

        public Builder setNative(Native value) {
            format = value;
            return this;
        }
    }

    /**
     * Banner, Interstitial, Rewarded and Native define no equals or hashCode, so two with equal
     * fields are unequal, unlike protobuf messages, which compare by value.
     */
    public static final class Banner {
        public final int width;
        public final int height;
        public final boolean isAdaptive;

        private Banner(Builder b) {
            width = b.width;
            height = b.height;
            isAdaptive = b.isAdaptive;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int width;
            private int height;
            private boolean isAdaptive;

            public Builder setWidth(int value) {
                width = value;
                return this;
            }

            public Builder setHeight(int value) {
                height = value;
                return this;
            }

            public Builder setIsAdaptive(boolean value) {
                isAdaptive = value;
                return this;
            }

            public Banner build() {
                return new Banner(this);
            }
        }
    }

    public static final class Interstitial {
        public final boolean hasBanner;
        public final boolean hasVideo;

        private Interstitial(boolean hasBanner, boolean hasVideo) {
            this.hasBanner = hasBanner;
            this.hasVideo = hasVideo;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean hasBanner;
            private boolean hasVideo;

            public Builder setHasBanner(boolean value) {
                hasBanner = value;
                return this;
            }

            public Builder setHasVideo(boolean value) {
                hasVideo = value;
                return this;
            }

            public Interstitial build() {
                return new Interstitial(hasBanner, hasVideo);
            }
        }
    }

    public static final class Rewarded {
        public final boolean hasBanner;
        public final boolean hasVideo;

        private Rewarded(boolean hasBanner, boolean hasVideo) {
            this.hasBanner = hasBanner;
            this.hasVideo = hasVideo;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean hasBanner;
            private boolean hasVideo;

            public Builder setHasBanner(boolean value) {
                hasBanner = value;
                return this;
            }

            public Builder setHasVideo(boolean value) {
                hasVideo = value;
                return this;
            }

            public Rewarded build() {
                return new Rewarded(hasBanner, hasVideo);
            }
        }
    }

    public static final class Native {
        public final boolean hasVideo;
        public final boolean hasIcon;
        public final boolean hasImage;

        private Native(Builder b) {
            hasVideo = b.hasVideo;
            hasIcon = b.hasIcon;
            hasImage = b.hasImage;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean hasVideo;
            private boolean hasIcon;
            private boolean hasImage;

            public Builder setHasVideo(boolean value) {
                hasVideo = value;
                return this;
            }

            public Builder setHasIcon(boolean value) {
                hasIcon = value;
                return this;
            }

            public Builder setHasImage(boolean value) {
                hasImage = value;
                return this;
            }

            public Native build() {
                return new Native(this);
            }
        }
    }
}
