/*
 * A Gson-mapped pair of display text and integer version value.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("display_text") val displayText: String,
    @SerializedName("value") val value: Int
)
