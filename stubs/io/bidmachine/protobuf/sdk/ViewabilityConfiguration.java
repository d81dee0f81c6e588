// Stands in for the ad server's protobuf ViewabilityConfiguration (not on the class path): the
// viewability rules, each an event, whether it is billable, how it is measured and the metrics
// it requires.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

public final class ViewabilityConfiguration {
    private static final ViewabilityConfiguration DEFAULT_INSTANCE = new ViewabilityConfiguration(Collections.<Rule>emptyList());

    private final List<Rule> rules;

    public ViewabilityConfiguration(List<Rule> rules) {
        this.rules = rules;
    }

    public static ViewabilityConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<Rule> getRulesList() {
        return rules;
    }

    public static final class Rule {
        private final String event;
        private final boolean billable;
        private final Measurement measurement;
        private final List<MetricRequirement> requiredMetrics;

        public Rule(String event, boolean billable, Measurement measurement, List<MetricRequirement> requiredMetrics) {
            this.event = event;
            this.billable = billable;
            this.measurement = measurement;
            this.requiredMetrics = requiredMetrics;
        }

        public String getEvent() {
            return event;
        }

        public boolean getBillable() {
            return billable;
        }

        public Measurement getMeasurement() {
            return measurement != null ? measurement : new Measurement(0, 0L, null);
        }

        public List<MetricRequirement> getRequiredMetricsList() {
            return requiredMetrics;
        }
    }

    // How often and how long a rule is measured; a null failure timeout is absent.
    public static final class Measurement {
        private final int count;
        private final long intervalMs;
        private final Long failureTimeoutMs;

        public Measurement(int count, long intervalMs, Long failureTimeoutMs) {
            this.count = count;
            this.intervalMs = intervalMs;
            this.failureTimeoutMs = failureTimeoutMs;
        }

        public int getCount() {
            return count;
        }

        public long getIntervalMs() {
            return intervalMs;
        }

        public boolean hasFailureTimeoutMs() {
            return failureTimeoutMs != null;
        }

        public long getFailureTimeoutMs() {
            return failureTimeoutMs != null ? failureTimeoutMs : 0L;
        }
    }
}
