/*
 * Acts as the optional API options value and carries only an account name. Two instances are equal
 * exactly when their names are equal, and a null name is compared safely by Objects.equal.
 */
package games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiOptionsKey implements Api.ApiOptions.Optional {
    public ApiOptionsKey(String str) {
        this.accountName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument always gives false, and the same reference always gives true.
        if (obj != null) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApiOptionsKey)) {
                return false;
            }
            if (!Objects.equal(this.accountName, ((ApiOptionsKey) obj).accountName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant 9 is hashed along with the name, so equal names give equal hashes, as
        // equals() requires.
        return Objects.hashCode(9, this.accountName);
    }

    public final String accountName;
}
