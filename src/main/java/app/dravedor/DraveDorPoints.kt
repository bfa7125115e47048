/*
 * Gson model wrapping one point read from the "point" JSON key.
 */
package app.dravedor

import com.google.gson.annotations.SerializedName

data class DraveDorPoints(
        @SerializedName("point")
        val input: Point? = null
)
