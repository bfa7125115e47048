/*
 * Pairs a stop with an expression, both of caller-chosen generic types.
 */
package app.map.model

public data class InterpolateInfo<Stop, Expression>(

    val stop: Stop,
    val expression: Expression)
