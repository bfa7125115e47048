/*
 * Gson model for a lat/lon pair, each with a Kotlin default of 0.0.
 */
package app.dravedor

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("lat")
        val latitude: Double = 0.0,
        @SerializedName("lon")
        val longitude: Double = 0.0
)
