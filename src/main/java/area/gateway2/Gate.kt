package area.gateway2

import com.google.gson.annotations.SerializedName

/**
 * Unlike the area's coordinates, this is a single flat list of numbers.
 */
data class Gate(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("coordinates") val coordinates: List<Double>
) {
    /** The gate's id in its area, by which the gate picker tells a choice; not part of equality. */
    @SerializedName("id")
    val id: String? = null
}
