/*
 * Stand-in: the Mapbox Maps SDK v10's style expressions (see com.mapbox.maps.MapView): an
 * operator and its arguments, kept as built for the layer that takes them.
 */
package com.mapbox.maps.extension.style.expressions.generated

/**
 * Holds an expression as its operator and argument list, built through builders; a stop adds its
 * input, then its block's arguments.
 */
class Expression(val operator: String, val arguments: List<Any?>) {
    override fun toString(): String = "[$operator${arguments.joinToString("") { ", $it" }}]"

    open class ExpressionBuilder(protected val operator: String) {
        protected val arguments = mutableListOf<Any?>()

        fun literal(value: Double) = apply { arguments.add(value) }

        fun build() = Expression(operator, arguments.toList())
    }

    class InterpolatorBuilder(operator: String) : ExpressionBuilder(operator) {
        fun linear() = apply { arguments.add(Expression("linear", emptyList())) }

        fun zoom() = apply { arguments.add(Expression("zoom", emptyList())) }

        fun stop(input: Double, block: ExpressionBuilder.() -> Unit) = apply {
            arguments.add(input)
            arguments.addAll(ExpressionBuilder("stop").apply(block).build().arguments)
        }
    }

    companion object {
        @JvmStatic
        fun get(key: String) = Expression("get", listOf(key))

        @JvmStatic
        fun literal(value: Any) = Expression("literal", listOf(value))

        @JvmStatic
        fun eq(left: Expression, right: Expression) = Expression("==", listOf(left, right))

        @JvmStatic
        fun any(vararg expressions: Expression) = Expression("any", expressions.toList())
    }
}
