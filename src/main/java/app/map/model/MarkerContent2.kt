/*
 * Defines what a marker can show: styled text, or nothing at all.
 */
package app.map.model

import android.graphics.Color

sealed class MarkerContent2 {
    /**
     * With only text given, the defaults give black text at size 16 with no offset.
     */
    data class WithText(
        val text: String,
        val textColor: Int = Color.BLACK,
        val textOffset: List<Double> = listOf(0.0, 0.0),
        val textSize: Double = 16.0,
    ) : MarkerContent2()

    object EmptyContent : MarkerContent2()
}
