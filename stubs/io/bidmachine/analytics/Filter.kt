// Stands in for the analytics SDK's event filter model: an expression tree of all-of / any-of nodes
// and rules (a path, an operator, the values compared and what a missing value means).
package io.bidmachine.analytics

class Filter(val expression: Expression) {
    sealed class Expression {
        class AllOf(val items: List<Expression>) : Expression()
        class AnyOf(val items: List<Expression>) : Expression()
        class Rule(val path: List<String>, val operator: Operator, val values: List<Value>, val missing: MissingBehavior) : Expression()
    }

    enum class Operator { IN, NOT_IN, EQ, NEQ, EXISTS, NOT_EXISTS, GT, GTE, LT, LTE }

    enum class MissingBehavior { PASS, FAIL }

    sealed class Value {
        class StringValue(val value: String) : Value()
        class BoolValue(val value: Boolean) : Value()
        class LongValue(val value: Long) : Value()
        class DoubleValue(val value: Double) : Value()
    }
}
