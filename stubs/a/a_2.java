// Stands in for the ad SDK's MRAID error mapper (obfuscated): turns an MRAID error into the SDK's Errors.
package a;

import io.bidmachine.utils.Errors;

public final class a_2 {
    private a_2() {
    }

    public static Errors S(io.bidmachine.iab.b error) {
        return Errors.withMessage(error.b);
    }
}
