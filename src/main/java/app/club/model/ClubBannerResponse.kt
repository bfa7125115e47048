/*
 * Gson-mapped banner entry with id, type, action and image URLs; the PWA config may be absent, so
 * it is nullable.
 */
package app.club.model

import app.club.response.PwaConfigDto
import com.google.gson.annotations.SerializedName

data class ClubBannerResponse(
    @SerializedName("id") val id : Long,
    @SerializedName("type") val type : String,
    @SerializedName("action_url") val actionUrl : String,
    @SerializedName("image_url") val imageUrl : String,
    @SerializedName("config") val pwaConfig: PwaConfigDto?
)
