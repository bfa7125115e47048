/*
 * Gson-mapped response carrying optional referral plans and referral page, on top of BaseResponse.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SuperAppReferralInfoResponse(
    @SerializedName("referral_plans") val referralPlans: List<ReferralPlan>?,
    @SerializedName("referral_page") val referralPage: ReferralPage?,
) : BaseResponse()
