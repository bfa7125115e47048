/*
 * Gson-mapped response that extends BaseResponse and holds the list read from the JSON key
 * "messages".
 */
package app.galtedex

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GalmelorResponse(
        @SerializedName("messages") var messages: List<GalmelorMessageResponse>

) : BaseResponse()
