/*
 * Maps a JSON body with an isNullBody flag and a status code.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class EmptyBody(
    @SerializedName("isNullBody") val isNullBody: Boolean?,
    @SerializedName("status") val status: Int?
)
