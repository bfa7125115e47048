/*
 * Holds coordinates for Gson; accuracy is null when the caller omits it.
 */
package app.location4

import com.google.gson.annotations.SerializedName

data class LocationPayload(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("accuracy")
    val accuracy: Float? = null
)
