package app.movement

import kotlin.time.Duration

/**
 * Single abstract method, so a lambda over a duration can implement it.
 */
fun interface LongUnaryOperation {
    operator fun invoke(duration: Duration): Duration
}
