/*
 * Response extending BaseResponse that holds optional referral intro text and a nested Referral
 * object parsed by Gson.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReferralResponseDTO(
    @SerializedName("referral_intro_text")
    var referralIntroText: String?,
    @SerializedName("referral")
    val referral: Referral
) : BaseResponse()
