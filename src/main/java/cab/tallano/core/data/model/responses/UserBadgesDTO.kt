/*
 * Maps one badge from JSON by its serialized keys, which differ from the Kotlin names: for
 * example, description_text lands in description and icon_url_large lands in imageLarge.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserBadgesDTO(
    @SerializedName("id") val id: String,
    @SerializedName("icon_url_large") val imageLarge: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subTitle: String,
    @SerializedName("description_text") val description: String,
    @SerializedName("activated") val activated: Boolean,
    @SerializedName("description_title") val descriptionTitle: String,
    @SerializedName("icon_url_small") val imageSmall: String
) : BaseResponse()
