/*
 * Gson model for a prediction's formatted text, read from main_text and secondary_text, each
 * staying null when absent.
 */
package geo.place

import com.google.gson.annotations.SerializedName

data class PredictionStructuredFormatting(
    @SerializedName("main_text")
    var primaryText: String? = null,
    @SerializedName("secondary_text")
    var secondaryText: String? = null
)
