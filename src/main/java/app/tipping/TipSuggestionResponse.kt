/*
 * Gson model for one suggested tip, read from the JSON field amount.
 */
package app.tipping

import com.google.gson.annotations.SerializedName

data class TipSuggestionResponse(
    @SerializedName("amount")
    val amount: Long
) {
    override fun toString(): String = "TipSuggestionResponse(amount=$amount)"
}
