/*
 * Latitude and longitude that Gson serializes under the keys lat and long.
 */
package stories.request

import com.google.gson.annotations.SerializedName

data class LocationStories(@SerializedName("lat") val lat: Double, @SerializedName("long") val long: Double)
