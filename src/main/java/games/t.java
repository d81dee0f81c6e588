package games;

/**
 * The parsed Ignite service version: whether the service has the getProperty feature, and its
 * version text.
 */
public final class t {
    public final boolean a;
    public final String b;

    public t(boolean hasGetPropertyFeature, String version) {
        this.a = hasGetPropertyFeature;
        this.b = version;
    }
}
