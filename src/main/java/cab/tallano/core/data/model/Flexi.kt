/*
 * Holds Gson-mapped JSON for Flexi: an enable flag, the texts for an opening button and a
 * confirmation dialog in Config, and a list of Price entries.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

data class Flexi(
    @SerializedName("is_enabled") val isEnabled: Boolean = false,
    @SerializedName("config") val config: Config?,
    @SerializedName("prices") val prices: List<Price>?
) {
    data class Config(
        @SerializedName("open_dialogue_button") val buttonText: String,
        @SerializedName("title") val dialogTitle: String,
        @SerializedName("description") val dialogDescription: String,
        @SerializedName("confirm_button") val dialogConfirmButtonText: String,
        @SerializedName("warning_message") val dialogWarningMessage: String
    )

    /**
     * One price option tagged by step; only rawPrice is declared nullable, while finalPrice and
     * step are not.
     */
    data class Price(
        @SerializedName("raw") val rawPrice: Long?,
        @SerializedName("final") val finalPrice: Long,
        @SerializedName("warning_enabled") val warningEnabled: Boolean = false,
        @SerializedName("step") val step: Int
    )
}
