package cab.tallano.passenger.data.cab.price.model

import com.google.gson.annotations.SerializedName

/**
 * A service type price's texts as the server sends them: the surge, free-ride, discount and
 * promotion notices with their footers, the priority offer's button and why scheduling is off.
 */
data class CabPriceItemTextsDTO(
    @SerializedName("surge_text") val surgeText: String? = null,
    @SerializedName("surge_footer_text") val surgeFooterText: String? = null,
    @SerializedName("surge_link") val surgeLink: String? = null,
    @SerializedName("free_ride_text") val freeRideText: String? = null,
    @SerializedName("free_ride_footer_text") val freeRideFooterText: String? = null,
    @SerializedName("discounted_text") val discountedText: String? = null,
    @SerializedName("discounted_footer_text") val discountedFooterText: String? = null,
    @SerializedName("promotion_message") val promotionMessage: String? = null,
    @SerializedName("discount_and_surge_text") val discountAndSurgeText: String? = null,
    @SerializedName("discount_and_surge_footer_text") val discountAndSurgeFooterText: String? = null,
    @SerializedName("priority_offer_button") val priorityOfferButton: String? = null,
    @SerializedName("disabled_reason") val disabledReason: String? = null,
)
