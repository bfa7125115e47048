package app.routing

import com.google.gson.annotations.SerializedName

/**
 * Entity to express routing legs and route
 */
data class Route(
        @SerializedName("distance")
        val distance: Double,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("geometry")
        val geometry: String,
        @SerializedName("legs")
        val legs: List<Any>,
        @SerializedName("weight")
        val weight: Int,
        @SerializedName("weight_name")
        val weightName: String
)
