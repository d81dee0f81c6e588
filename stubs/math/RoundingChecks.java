// Stands in for a rounding precondition of the math helpers the SDK bundles (renamed): UNNECESSARY
// rounding must leave no remainder.
package math;

public final class RoundingChecks {
    private RoundingChecks() {
    }

    public static void checkNoRemainder(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
