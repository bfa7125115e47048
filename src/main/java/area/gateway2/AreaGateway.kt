/*
 * Holds one area as parsed by Gson from JSON, with its polygon rings, optional gates and centroid,
 * and adds latitude and longitude read from the centroid pair.
 */
package area.gateway2

import com.google.gson.annotations.SerializedName

data class AreaGateway(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("coordinates") val coordinates: List<List<List<Double>>>?,
    @SerializedName("gates") val gates: List<Gate>?,
    @SerializedName("centroid") val centroid: List<Double>?
) {
    // Safe properties for centroid (defaults to 0.0 if missing)
    val centroidLat: Double get() = centroid?.get(1) ?: 0.0
    /**
     * Index 0 is read as longitude and index 1 as latitude, so [51.4, 35.7] gives centroidLng 51.4
     * and centroidLat 35.7; 0.0 comes back only when centroid is null.
     */
    val centroidLng: Double get() = centroid?.get(0) ?: 0.0
}
