/*
 * Latitude and longitude read from lat and lng keys, with constructor defaults of 0.0.
 */
package geo.place

import com.google.gson.annotations.SerializedName

data class PlaceDetailLocation(
    @SerializedName("lat") var latitude: Double = 0.0,
    @SerializedName("lng") var longitude: Double = 0.0
)
