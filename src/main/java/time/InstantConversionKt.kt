@file:OptIn(ExperimentalTime::class)

package time

import java.time.Instant as JavaInstant
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * A function to convert [kotlin.time.Instant] to [java.time.Instant].
 */
fun Instant.toJavaInstant(): JavaInstant {
    // Seconds and nanoseconds carry over unchanged; java.time.Instant.ofEpochSecond throws
    // DateTimeException outside its supported range.
    return JavaInstant.ofEpochSecond(this.epochSeconds, this.nanosecondsOfSecond.toLong())
}

/**
 * A function to convert [java.time.Instant] to [kotlin.time.Instant].
 */
fun JavaInstant.toKotlinInstant(): Instant {
    return Instant.fromEpochSeconds(this.epochSecond, this.nano)
}
