/*
 * Gson-mapped gate of an area gateway, with name, type and a flat, non-null coordinate list.
 */
package cab.snapp.passenger.data.models.areagateway

import com.google.gson.annotations.SerializedName

data class Gate(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("coordinates") val coordinates: List<Double>
)
