/*
 * Two Gson-mapped flags, in_central and in_evenodd, carried as a DeeplinkTarget.
 */
package dto

import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class TrafficZoneDto(
    @SerializedName("in_central") val isInCentral: Boolean,
    @SerializedName("in_evenodd") val isInEvenOdd: Boolean
) : DeeplinkTarget
