/*
 * Gson fills one carpooling onboarding page from JSON; the image_url key lands in iconUrl.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class CarpoolingOnboardingPageInfo(
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val iconUrl: String,
    @SerializedName("description") val description: String
)
