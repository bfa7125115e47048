package app.location3

import kotlin.time.Duration

/**
 * How long a location subscriber takes updates: the first fix only, or every fix for a while.
 */
sealed interface DisplayPeriod {
    data object OneShot : DisplayPeriod

    data class Timed(val duration: Duration) : DisplayPeriod
}
