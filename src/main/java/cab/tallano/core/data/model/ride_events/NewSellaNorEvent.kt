/*
 * Gson payload announcing a new SellaNor bid for hri, together with the origin and destination
 * cities, a whole-number base price and an isFirst flag.
 */
package cab.tallano.core.data.model.ride_events

import cab.tallano.core.data.model.responses.ride_bidding.SellaNor
import com.google.gson.annotations.SerializedName

data class NewSellaNorEvent(
    @SerializedName("originCity")
    val originCity: String,
    @SerializedName("destinationCity")
    val destinationCity: String,
    @SerializedName("basePrice")
    val basePrice: Long,
    @SerializedName("isFirst")
    val isFirst: Boolean,
    @SerializedName("hri")
    val hri: String,
    @SerializedName("bid")
    val bid: SellaNor
)
