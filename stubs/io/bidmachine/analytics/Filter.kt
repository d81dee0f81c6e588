// Stands in for the analytics SDK's event filter model: an expression tree of all-of / any-of nodes
// and rules (a path, an operator, the values compared and what a missing value means).
package io.bidmachine.analytics

class Filter(private val expression: Expression) {
    sealed class Expression {
        class AllOf(private val items: List<Expression>) : Expression()
        class AnyOf(private val items: List<Expression>) : Expression()
        class Rule(private val path: List<String>, private val operator: Operator, private val values: List<Value>, private val missing: MissingBehavior) : Expression()
    }

    enum class Operator { IN, NOT_IN, EQ, NEQ, EXISTS, NOT_EXISTS, GT, GTE, LT, LTE }

    enum class MissingBehavior { PASS, FAIL }

    sealed class Value {
        class StringValue(private val value: String) : Value()
        class BoolValue(private val value: Boolean) : Value()
        class LongValue(private val value: Long) : Value()
        class DoubleValue(private val value: Double) : Value()
    }
}
