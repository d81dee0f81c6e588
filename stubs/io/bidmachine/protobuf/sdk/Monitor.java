// Stands in for the ad server's analytics monitor protobuf message (its Configuration type).
package io.bidmachine.protobuf.sdk;

/**
 * Types here are built by public constructors that accept nulls, while protobuf messages are built
 * only through builders, whose setters reject null.
 */
public final class Monitor {
    private Monitor() {
    }

    // A monitor's settings; a null field is absent (has*() false, get*() its default).
    public static final class Configuration {
        private final com.explorestack.protobuf.StringValue name;
        private final com.explorestack.protobuf.StringValue url;
        private final com.explorestack.protobuf.Int32Value batchSize;
        private final com.explorestack.protobuf.Int64Value interval;
        private final com.explorestack.protobuf.BoolValue shouldReport;
        private final EventFilter filter;
        private final ImpExtension impExtension;
        private final GenExtension genExtension;

        public Configuration(com.explorestack.protobuf.StringValue name, com.explorestack.protobuf.StringValue url,
                com.explorestack.protobuf.Int32Value batchSize, com.explorestack.protobuf.Int64Value interval,
                com.explorestack.protobuf.BoolValue shouldReport, EventFilter filter, ImpExtension impExtension,
                GenExtension genExtension) {
            this.name = name;
            this.url = url;
            this.batchSize = batchSize;
            this.interval = interval;
            this.shouldReport = shouldReport;
            this.filter = filter;
            this.impExtension = impExtension;
            this.genExtension = genExtension;
        }

        public com.explorestack.protobuf.StringValue getName() {
            return name != null ? name : com.explorestack.protobuf.StringValue.of("");
        }

        public com.explorestack.protobuf.StringValue getUrl() {
            return url != null ? url : com.explorestack.protobuf.StringValue.of("");
        }

        public com.explorestack.protobuf.Int32Value getBatchSize() {
            return batchSize != null ? batchSize : new com.explorestack.protobuf.Int32Value(0);
        }

        public com.explorestack.protobuf.Int64Value getInterval() {
            return interval != null ? interval : new com.explorestack.protobuf.Int64Value(0L);
        }

        /**
         * Only should-report, filter and the two extensions have a has* method here, while
         * protobuf also generates hasName, hasUrl, hasBatchSize and hasInterval for these wrapper
         * fields.
         */
        public boolean hasShouldReport() {
            return shouldReport != null;
        }

        public com.explorestack.protobuf.BoolValue getShouldReport() {
            return shouldReport != null ? shouldReport : com.explorestack.protobuf.BoolValue.of(false);
        }

        public boolean hasFilter() {
            return filter != null;
        }

        public EventFilter getFilter() {
            return filter != null ? filter : new EventFilter(null);
        }

        public boolean hasImpExtension() {
            return impExtension != null;
        }

        public ImpExtension getImpExtension() {
            return impExtension != null ? impExtension : new ImpExtension(null, null);
        }

        public boolean hasGenExtension() {
            return genExtension != null;
        }

        public GenExtension getGenExtension() {
            return genExtension != null ? genExtension : new GenExtension(null);
        }
    }

    public static final class EventFilter {
        private final FilterExpression expr;

        public EventFilter(FilterExpression expr) {
            this.expr = expr;
        }

        public boolean hasExpr() {
            return expr != null;
        }

        /**
         * Returns null when no expression was given, where protobuf returns the default
         * FilterExpression.
         */
        public FilterExpression getExpr() {
            return expr;
        }
    }

    public static final class ImpExtension {
        private final com.explorestack.protobuf.StringValue iaaQuery;
        private final com.explorestack.protobuf.Int64Value ttlSeconds;

        public ImpExtension(com.explorestack.protobuf.StringValue iaaQuery, com.explorestack.protobuf.Int64Value ttlSeconds) {
            this.iaaQuery = iaaQuery;
            this.ttlSeconds = ttlSeconds;
        }

        public boolean hasIaaQuery() {
            return iaaQuery != null;
        }

        public com.explorestack.protobuf.StringValue getIaaQuery() {
            return iaaQuery != null ? iaaQuery : com.explorestack.protobuf.StringValue.of("");
        }

        public boolean hasTtlSeconds() {
            return ttlSeconds != null;
        }

        public com.explorestack.protobuf.Int64Value getTtlSeconds() {
            return ttlSeconds != null ? ttlSeconds : new com.explorestack.protobuf.Int64Value(0L);
        }
    }

    public static final class GenExtension {
        private final com.explorestack.protobuf.StringValue config;

        public GenExtension(com.explorestack.protobuf.StringValue config) {
            this.config = config;
        }

        public boolean hasConfig() {
            return config != null;
        }

        public com.explorestack.protobuf.StringValue getConfig() {
            return config != null ? config : com.explorestack.protobuf.StringValue.of("");
        }
    }

    // The event filter: a tree of ALL / ANY nodes and RULE leaves.
    public enum Operator { OPERATOR_UNSPECIFIED, IN, NOT_IN, EQ, NEQ, EXISTS, NOT_EXISTS, GREATER_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, UNRECOGNIZED }

    public enum MissingBehavior { MISSING_BEHAVIOR_UNSPECIFIED, PASS, FAIL, UNRECOGNIZED }

    public static final class Value {
        public enum KindCase { STRING_VALUE, BOOL_VALUE, INT_VALUE, DOUBLE_VALUE, KIND_NOT_SET }

        private final Object kind;

        public Value(Object kind) {
            this.kind = kind;
        }

        public KindCase getKindCase() {
            if (kind instanceof String) return KindCase.STRING_VALUE;
            if (kind instanceof Boolean) return KindCase.BOOL_VALUE;
            if (kind instanceof Long) return KindCase.INT_VALUE;
            if (kind instanceof Double) return KindCase.DOUBLE_VALUE;
            return KindCase.KIND_NOT_SET;
        }

        public String getStringValue() {
            return kind instanceof String ? (String) kind : "";
        }

        public boolean getBoolValue() {
            return kind instanceof Boolean && (Boolean) kind;
        }

        public long getIntValue() {
            return kind instanceof Long ? (Long) kind : 0L;
        }

        public double getDoubleValue() {
            return kind instanceof Double ? (Double) kind : 0.0;
        }
    }

    public static final class Rule {
        private final java.util.List<String> path;
        private final Operator op;
        private final java.util.List<Value> values;
        private final MissingBehavior missing;

        /**
         * Lists and enums are kept as passed, so these getters may return null, while protobuf
         * returns empty lists and the zero enum value instead.
         */
        public Rule(java.util.List<String> path, Operator op, java.util.List<Value> values, MissingBehavior missing) {
            this.path = path;
            this.op = op;
            this.values = values;
            this.missing = missing;
        }

        public int getPathCount() {
            return path.size();
        }

        public java.util.List<String> getPathList() {
            return path;
        }

        public Operator getOp() {
            return op;
        }

        public java.util.List<Value> getValuesList() {
            return values;
        }

        public MissingBehavior getMissing() {
            return missing;
        }
    }

    public static final class FilterExpressionList {
        private final java.util.List<FilterExpression> items;

        public FilterExpressionList(java.util.List<FilterExpression> items) {
            this.items = items;
        }

        public int getItemsCount() {
            return items.size();
        }

        public FilterExpression getItems(int index) {
            return items.get(index);
        }
    }

    public static final class FilterExpression {
        public enum NodeCase { ALL, ANY, RULE, NODE_NOT_SET }

        private final Object node;
        private final NodeCase nodeCase;

        /**
         * The constructor is private and there is no builder or factory, so no filter tree can be
         * made with this stub, while protobuf gives FilterExpression a builder.
         */
        private FilterExpression(NodeCase nodeCase, Object node) {
            this.nodeCase = nodeCase;
            this.node = node;
        }

        public NodeCase getNodeCase() {
            return nodeCase;
        }

        public boolean hasAll() {
            return nodeCase == NodeCase.ALL;
        }

        /**
         * Casts whatever node is held, so on a RULE node this throws ClassCastException, while
         * protobuf returns the default list when the case differs; getAny and getRule act the same
         * way.
         */
        public FilterExpressionList getAll() {
            return (FilterExpressionList) node;
        }

        public boolean hasAny() {
            return nodeCase == NodeCase.ANY;
        }

        public FilterExpressionList getAny() {
            return (FilterExpressionList) node;
        }

        public boolean hasRule() {
            return nodeCase == NodeCase.RULE;
        }

        public Rule getRule() {
            return (Rule) node;
        }
    }
}
