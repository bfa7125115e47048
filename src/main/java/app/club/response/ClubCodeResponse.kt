/*
 * Gson model of one club product entry, holding a type string, an integer card type and an
 * optional nested payload, and extending BaseResponse.
 */
package app.club.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClubCodeResponse(
    @SerializedName(value = "type")
    var type: String = "",
    @SerializedName(value = "card_type")
    var cardType: Int = 0,
    @SerializedName(value = "payload")
    var payload: CodeItemResponse? = null
) : BaseResponse()
