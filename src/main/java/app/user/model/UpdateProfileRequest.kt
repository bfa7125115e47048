/*
 * Profile update body with the full name plus a ProfileMeta nested under "meta".
 */
package app.user.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("fullname")
    val name: String,
    @SerializedName("meta")
    val meta: ProfileMeta,
) : BaseRequest()
