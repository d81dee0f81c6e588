// Stands in for the ad SDK's analytics reader configuration.
package io.bidmachine.analytics;

/**
 * Holds one analytics reader's settings and its rules; each rule has a tag and a path, and a
 * purchase rule adds a query and a report flag.
 */
public final class ReaderConfig {
    public final String name;
    public final String url;
    public final long updateInterval;
    public final boolean uniqueOnly;
    public final java.util.List<Rule> rules;

    public ReaderConfig(String name, String url, long updateInterval, boolean uniqueOnly, java.util.List<Rule> rules) {
        this.name = name;
        this.url = url;
        this.updateInterval = updateInterval;
        this.uniqueOnly = uniqueOnly;
        this.rules = rules;
    }

    public abstract static class Rule {
        public final String tag;
        public final String path;

        Rule(String tag, String path) {
            this.tag = tag;
            this.path = path;
        }

        public static final class GeneralRule extends Rule {
            public GeneralRule(String tag, String path) {
                super(tag, path);
            }
        }

        // A purchase rule: an optional query, and whether a match is reported.
        public static final class PurRule extends Rule {
            public final String query;
            public final boolean shouldReport;

            public PurRule(String tag, String path, String query, boolean shouldReport) {
                super(tag, path);
                this.query = query;
                this.shouldReport = shouldReport;
            }
        }
    }
}
