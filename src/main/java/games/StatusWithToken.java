/*
 * Immutable value pairing a Status with an optional game run token; ResultCompleteListener builds
 * it with a null token for failure statuses. equals and hashCode both use the two fields through
 * null-safe Objects helpers. Instances with equal status and token therefore compare equal and
 * hash alike.
 */
package games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Objects;

public final class StatusWithToken {
    public final String gameRunToken;
    public final Status status;

    public StatusWithToken(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusWithToken)) {
            return false;
        }
        StatusWithToken statusWithToken = (StatusWithToken) obj;
        return Objects.equal(this.status, statusWithToken.status) && Objects.equal(this.gameRunToken, statusWithToken.gameRunToken);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.status, this.gameRunToken);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("status", this.status).add("gameRunToken", this.gameRunToken).toString();
    }
}
