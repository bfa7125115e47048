package com.valdetia.passenger.util

/** Maps a value of one range onto another, linearly. */
object RangeMapper {
    /** [value] of [fromStart]..[fromEnd] as the same fraction of [toStart]..[toEnd] (not clamped). */
    fun transpose(value: Float, fromStart: Float, fromEnd: Float, toStart: Float, toEnd: Float): Float =
        toStart + (value - fromStart) / (fromEnd - fromStart) * (toEnd - toStart)
}
