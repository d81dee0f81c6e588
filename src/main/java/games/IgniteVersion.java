package games;

/**
 * The parsed Ignite service version: whether the service has the getProperty feature, and its
 * version text.
 */
public final class IgniteVersion {
    public final boolean hasGetPropertyFeature;
    public final String version;

    public IgniteVersion(boolean hasGetPropertyFeature, String version) {
        this.hasGetPropertyFeature = hasGetPropertyFeature;
        this.version = version;
    }
}
