/*
 * Immutable pair of Settings and an AcknowledgementStateParser, kept as left and right.
 */
package ru.rustore.sdk.pay.internal;

public final class SettingsPair {

    public final Settings left;
    public final AcknowledgementStateParser right;

    /**
     * Both arguments are checked before either field is set; a null throws NullPointerException.
     */
    public SettingsPair(Settings settings, AcknowledgementStateParser acknowledgementStateParser) {
        if (settings == null) {
            throw null;
        }
        if (acknowledgementStateParser == null) {
            throw null;
        }
        this.left = settings;
        this.right = acknowledgementStateParser;
    }
}
