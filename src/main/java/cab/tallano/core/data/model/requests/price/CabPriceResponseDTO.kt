/*
 * Gson model of a price response built on BaseResponse. It holds the price list, waiting items,
 * debt details, a time-to-live and the confirm-before-ride flag and message.
 */
package cab.tallano.core.data.model.requests.price

import app.error.model.BaseResponse
import cab.tallano.core.data.model.annotations.ServiceTypePrice
import cab.tallano.core.data.model.annotations.WaitingItems
import cab.tallano.passenger.data.cab.price.model.CabPriceItemDTO
import com.google.gson.annotations.SerializedName

/**
 * Defaults hold only when a key is absent from the JSON. Gson sets the fields it finds
 * reflectively, and that includes vals such as waitingItems.
 */
class CabPriceResponseDTO : BaseResponse() {
    @SerializedName("intercity_tcv")
    val intercityTcv: Int? = null

    @WaitingItems
    @SerializedName("waiting")
    val waitingItems = emptyList<CabPriceWaitingItem>()

    @SerializedName("details")
    var debtDetails: CabDebtDetailDTO? = null

    @SerializedName("ttl")
    var ttlInSecond: Int? = null

    @SerializedName("confirm_before_ride")
    var confirmBeforeRide = false

    @ServiceTypePrice
    @SerializedName("prices")
    var prices: List<CabPriceItemDTO> = emptyList()

    @SerializedName("tag")
    var tag: String = ""

    @SerializedName("confirm_before_ride_message")
    var confirmBeforeRideMessage: String = ""
}
