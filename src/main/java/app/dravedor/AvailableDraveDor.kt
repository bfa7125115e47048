/*
 * Gson model holding an input point and a list of snapped points, both nullable.
 */
package app.dravedor

import com.google.gson.annotations.SerializedName

data class AvailableDraveDor(
        @SerializedName("input")
        val input: Point? = null,
        @SerializedName("snapped_points")
        val draveDorPoints: List<DraveDorPoints>? = null
)
