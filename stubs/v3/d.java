// Stands in for Crashlytics' installation id provider (renamed): f is the installation id.
package v3;

public final class d {
    public final String f;

    public d(String installationId) {
        this.f = installationId;
    }
}
