package app.location3

import kotlin.time.Duration

/**
 * How old a cached location may be and still be used.
 */
sealed interface ValidityPeriod {
    data object Unlimited : ValidityPeriod

    data class Limited(val validDuration: Duration) : ValidityPeriod
}
