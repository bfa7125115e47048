/*
 * Two non-null Gson-mapped flags, read from the in_central and in_evenodd keys.
 */
package app.geo.response

import com.google.gson.annotations.SerializedName

data class TrafficZone(
    @SerializedName("in_central")
    val isInCentral: Boolean,
    @SerializedName("in_evenodd")
    val isInEvenOdd: Boolean
)
