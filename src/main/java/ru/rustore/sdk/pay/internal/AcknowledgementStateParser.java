/*
 * Maps a purchase acknowledgement string onto the AcknowledgementState enum, matching PENDING,
 * UNKNOWN and ACKNOWLEDGED exactly and case-sensitively. Null quietly becomes UNKNOWN. Any other
 * text also becomes UNKNOWN, but is first sent as an IllegalArgumentException through the
 * EventHolder's callback.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.pay.model.AcknowledgementState;

import lambdas.ErrorReporter;

public final class AcknowledgementStateParser {

    public final EventHolder reporter;

    public AcknowledgementStateParser(EventHolder eventHolder) {
        eventHolder.getClass();
        this.reporter = eventHolder;
    }

    public final AcknowledgementState parseAcknowledgementState(String value) {
        AcknowledgementState acknowledgementState = null;
        if (value != null) {
            // The hash switch only narrows the candidates, and equals confirms the exact text, so
            // a string with a matching hash but different content stays null.
            switch (value.hashCode()) {
                case 35394935:
                    if (value.equals("PENDING")) {
                        acknowledgementState = AcknowledgementState.PENDING;
                    }
                    break;
                case 433141802:
                    if (value.equals("UNKNOWN")) {
                        acknowledgementState = AcknowledgementState.UNKNOWN;
                    }
                    break;
                case 950753608:
                    if (value.equals("ACKNOWLEDGED")) {
                        acknowledgementState = AcknowledgementState.ACKNOWLEDGED;
                    }
                    break;
            }
        }

        if (acknowledgementState != null) {
            return acknowledgementState;
        }

        // Null counts as absent rather than bad input, so it is not reported; a lower-case
        // "pending", by contrast, reaches the report below.
        if (value == null) {
            return AcknowledgementState.UNKNOWN;
        }

        Throwable eventReportingException = new IllegalArgumentException("Unknown acknowledge state: ".concat(value));
        EventHolder eventHolder = this.reporter;
        eventHolder.getClass();
        ErrorReporter.report(eventHolder.eventCallback, eventReportingException);

        return AcknowledgementState.UNKNOWN;
    }
}
