/*
 * Gson model for one suggestion point; lng is read from JSON key "lon".
 */
package lorvira

import com.google.gson.annotations.SerializedName

data class ZenleRaDto(
    @field:SerializedName("lat")
    val lat: Double,

    @field:SerializedName("lon")
    val lng: Double,

    @field:SerializedName("tag")
    val tag: String
)
