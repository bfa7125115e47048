package com.valdetia.passenger.util

/** Colours as ARGB ints. */
object ColorUtils {
    /** [color] with its alpha replaced by [alpha] (0-255). */
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00ffffff) or (alpha.coerceIn(0, 255) shl 24)
}
