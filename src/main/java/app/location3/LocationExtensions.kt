package app.location3

import android.location.Location

/** [LocationUtils.isZeroOrNullValue] as the extension its Kotlin callers write. */
fun Location?.isZeroOrNullValue(): Boolean = LocationUtils.isZeroOrNullValue(this)
