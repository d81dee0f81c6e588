// Stands in for the ad server's analytics reader protobuf message (its Configuration type).
package io.bidmachine.protobuf.sdk;

public final class Reader {
    private Reader() {
    }

    // A reader's settings; a null field is absent (has*() false, get*() its default).
    public static final class Configuration {
        private final com.explorestack.protobuf.StringValue name;
        private final com.explorestack.protobuf.StringValue url;
        private final com.explorestack.protobuf.Int64Value updateInterval;
        private final com.explorestack.protobuf.BoolValue uniqueOnly;
        private final java.util.List<Rule> rules;

        /**
         * Accepts nulls, while protobuf messages come from builders whose setters reject null.
         */
        public Configuration(com.explorestack.protobuf.StringValue name, com.explorestack.protobuf.StringValue url, com.explorestack.protobuf.Int64Value updateInterval,
                com.explorestack.protobuf.BoolValue uniqueOnly, java.util.List<Rule> rules) {
            this.name = name;
            this.url = url;
            this.updateInterval = updateInterval;
            this.uniqueOnly = uniqueOnly;
            this.rules = rules;
        }

        public com.explorestack.protobuf.StringValue getName() {
            return name != null ? name : com.explorestack.protobuf.StringValue.of("");
        }

        public com.explorestack.protobuf.StringValue getUrl() {
            return url != null ? url : com.explorestack.protobuf.StringValue.of("");
        }

        public com.explorestack.protobuf.Int64Value getUpdateInterval() {
            return updateInterval != null ? updateInterval : new com.explorestack.protobuf.Int64Value(0L);
        }

        /**
         * hasUniqueOnly is the only has* method on this type here, while protobuf also generates
         * hasName, hasUrl and hasUpdateInterval.
         */
        public boolean hasUniqueOnly() {
            return uniqueOnly != null;
        }

        public com.explorestack.protobuf.BoolValue getUniqueOnly() {
            return uniqueOnly != null ? uniqueOnly : com.explorestack.protobuf.BoolValue.of(false);
        }

        public java.util.List<Rule> getRulesList() {
            return rules != null ? rules : java.util.Collections.<Rule>emptyList();
        }
    }

    // One rule: a general rule or a purchase rule (at most one is set).
    public static final class Rule {
        private final GeneralRule generalRule;
        private final PurRule purRule;

        public Rule(GeneralRule generalRule, PurRule purRule) {
            this.generalRule = generalRule;
            this.purRule = purRule;
        }

        public boolean hasGeneralRule() {
            return generalRule != null;
        }

        /**
         * Returns null when the general rule is absent, where protobuf returns its default
         * instance; getPurRule does the same.
         */
        public GeneralRule getGeneralRule() {
            return generalRule;
        }

        public boolean hasPurRule() {
            return purRule != null;
        }

        public PurRule getPurRule() {
            return purRule;
        }
    }

    public static final class GeneralRule {
        private final com.explorestack.protobuf.StringValue tag;
        private final com.explorestack.protobuf.StringValue path;

        public GeneralRule(com.explorestack.protobuf.StringValue tag, com.explorestack.protobuf.StringValue path) {
            this.tag = tag;
            this.path = path;
        }

        public com.explorestack.protobuf.StringValue getTag() {
            return tag != null ? tag : com.explorestack.protobuf.StringValue.of("");
        }

        public com.explorestack.protobuf.StringValue getPath() {
            return path != null ? path : com.explorestack.protobuf.StringValue.of("");
        }
    }

    public static final class PurRule {
        private final com.explorestack.protobuf.StringValue tag;
        private final com.explorestack.protobuf.StringValue path;
        private final com.explorestack.protobuf.StringValue query;
        private final com.explorestack.protobuf.BoolValue shouldReport;

        public PurRule(com.explorestack.protobuf.StringValue tag, com.explorestack.protobuf.StringValue path, com.explorestack.protobuf.StringValue query, com.explorestack.protobuf.BoolValue shouldReport) {
            this.tag = tag;
            this.path = path;
            this.query = query;
            this.shouldReport = shouldReport;
        }

        public com.explorestack.protobuf.StringValue getTag() {
            return tag != null ? tag : com.explorestack.protobuf.StringValue.of("");
        }

        public com.explorestack.protobuf.StringValue getPath() {
            return path != null ? path : com.explorestack.protobuf.StringValue.of("");
        }

        /**
         * PurRule has a has* method only for query and should-report here, while protobuf also
         * generates one for tag and path.
         */
        public boolean hasQuery() {
            return query != null;
        }

        public com.explorestack.protobuf.StringValue getQuery() {
            return query != null ? query : com.explorestack.protobuf.StringValue.of("");
        }

        public boolean hasShouldReport() {
            return shouldReport != null;
        }

        public com.explorestack.protobuf.BoolValue getShouldReport() {
            return shouldReport != null ? shouldReport : com.explorestack.protobuf.BoolValue.of(false);
        }
    }
}
