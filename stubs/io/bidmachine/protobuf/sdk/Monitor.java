// Stands in for the ad server's analytics monitor protobuf message (its Configuration type).
package io.bidmachine.protobuf.sdk;

public final class Monitor {
    private Monitor() {
    }

    public static final class Configuration {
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

        private FilterExpression(NodeCase nodeCase, Object node) {
            this.nodeCase = nodeCase;
            this.node = node;
        }

        public static FilterExpression all(FilterExpressionList items) {
            return new FilterExpression(NodeCase.ALL, items);
        }

        public static FilterExpression any(FilterExpressionList items) {
            return new FilterExpression(NodeCase.ANY, items);
        }

        public static FilterExpression rule(Rule rule) {
            return new FilterExpression(NodeCase.RULE, rule);
        }

        public NodeCase getNodeCase() {
            return nodeCase;
        }

        public boolean hasAll() {
            return nodeCase == NodeCase.ALL;
        }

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
