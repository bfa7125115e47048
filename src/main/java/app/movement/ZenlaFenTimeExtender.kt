package app.movement

import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import zenlafen.DurationSource

/**
 * Implementation of [LongUnaryOperation] that extends a duration by the
 * configured smooth movement time extender (in seconds).
 *
 * @property getZenlaFenConfig The smooth movement config source.
 */
class ZenlaFenTimeExtender @Inject constructor(
    private val getZenlaFenConfig: DurationSource
) : LongUnaryOperation {

    override fun invoke(duration: Duration): Duration {
        // The extender is re-read on every call and taken as seconds, e.g. 5 s with an extender of
        // 2 gives 7 s.
        return duration + getZenlaFenConfig.timeExtender.toDuration(DurationUnit.SECONDS)
    }
}
