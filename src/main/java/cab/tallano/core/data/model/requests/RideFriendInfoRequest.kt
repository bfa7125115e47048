/*
 * Request body with a friend's name and cellphone, either of which may be null.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class RideFriendInfoRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("cellphone") val cellphone: String?
) : BaseRequest()
