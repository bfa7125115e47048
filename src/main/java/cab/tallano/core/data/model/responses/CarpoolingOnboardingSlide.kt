/*
 * Gson builds one carpooling onboarding slide from JSON: id, title and version strings plus its
 * list of pages.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class CarpoolingOnboardingSlide(
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: String,
    @SerializedName("pages") val pages: List<CarpoolingOnboardingPageInfo>,
    @SerializedName("version") val version: String
)
