// Stands in for Crashlytics' Settings (renamed): expiry time in ms (c).
package v3;

public final class a_2 {
    public final long c;

    public a_2(long expiresAtMillis) {
        this.c = expiresAtMillis;
    }
}
