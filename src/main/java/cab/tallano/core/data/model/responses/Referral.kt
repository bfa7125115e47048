package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * This class created to hold response of referral page
 *
 * @property referralTitleText title of the referral page
 * @property referralTextToShare the text that should be shared
 * @property referralActionButtonText the text of the action button
 */
data class Referral(
    @SerializedName("title_text")
    val referralTitleText: String?,
    @SerializedName("text_to_share")
    val referralTextToShare: String?,
    @SerializedName("action_button_text")
    val referralActionButtonText: String?
)
