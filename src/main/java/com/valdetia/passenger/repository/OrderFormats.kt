package com.valdetia.passenger.repository

import com.valdetia.passenger.AppResources
import kotlin.math.abs

/** True for a value that is zero but for rounding. */
fun Double.isApproximatelyZero(): Boolean = abs(this) < 1e-6

/** A waiting time in minutes as the order screens show it; none is an empty text. */
fun Int.waitingTimeDisplay(): String =
    if (this <= 0) "" else StringResources.strRes(AppResources.StringRes.box_waiting_time_minutes, this)
