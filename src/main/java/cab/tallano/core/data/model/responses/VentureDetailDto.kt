/*
 * Holds a redirect deep link, its label text and a venture name, all read by Gson from JSON.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class VentureDetailDto(
    @SerializedName("link") val redirectDeepLink: String,
    @SerializedName("text") val redirectText: String,
    @SerializedName("venture_name") val ventureNameEn: String
)
