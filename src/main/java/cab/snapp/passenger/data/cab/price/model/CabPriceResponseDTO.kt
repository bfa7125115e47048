/*
 * Holds a fare price reply that Gson reads from JSON into a BaseResponse subclass, matching each
 * JSON key to the property named in its annotation.
 */
package cab.snapp.passenger.data.cab.price.model


import cab.tallano.passenger.data.cab.price.model.CabPriceItemDTO
import cab.tallano.passenger.data.cab.price.model.CabPriceWaitingItem
import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * The price and waiting lists are val, so they cannot be reassigned, while the tag and the
 * confirm-before-ride flag and message are var.
 */
data class CabPriceResponseDTO(
    @SerializedName("prices")
    val prices: List<CabPriceItemDTO>,
    @SerializedName("tag")
    var tag: String,
    @SerializedName("confirm_before_ride")
    var confirmBeforeRide: Boolean,
    @SerializedName("confirm_before_ride_message")
    var confirmBeforeRideMessage: String,
    @SerializedName("waiting")
    val waitingItems: List<CabPriceWaitingItem>) : BaseResponse()
