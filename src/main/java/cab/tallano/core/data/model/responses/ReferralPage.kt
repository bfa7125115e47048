package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * This class created to hold response of referral page
 *
 * @property title the title of the referral page
 * @property description the text that should be shown as description of the page
 * @property illustrationLink the link of the illustration image
 */
data class ReferralPage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("illustration_link")
    val illustrationLink: String?
)
