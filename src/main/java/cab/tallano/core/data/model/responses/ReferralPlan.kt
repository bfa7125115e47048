package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * This class created to hold a referral plan
 *
 * @property title the title of the plan
 * @property iconLink the image link of the plan icon
 * @property redirectLink the link to redirect to
 * @property planType the type of the plan
 */
data class ReferralPlan(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_link")
    val iconLink: String?,
    @SerializedName("redirect_link")
    val redirectLink: String?,
    @SerializedName("plan_type")
    val planType: String?
)
