package lorvira

import com.google.gson.annotations.SerializedName

/**
 * lng maps to the JSON key "lon", as in ZenleRaDto.
 */
data class ZenleRaInputDto(
    @field:SerializedName("lat")
    val lat: Double,

    @field:SerializedName("lon")
    val lng: Double
)
