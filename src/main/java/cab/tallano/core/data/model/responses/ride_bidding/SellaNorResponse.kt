/*
 * Gson maps a bidding payload into this response: origin and destination cities, a base price,
 * timing limits and the nested list of SellaNor bids.
 */
package cab.tallano.core.data.model.responses.ride_bidding

import com.google.gson.annotations.SerializedName
import app.error.model.BaseResponse

/**
 * Gson binds title to notEmptyStateMessage and emptyBidMessage to emptyStateMessage, so renaming
 * these properties leaves parsing unchanged.
 */
data class SellaNorResponse(
    @SerializedName("originCity")
    val originCity: String,
    @SerializedName("destinationCity")
    val destinationCity: String,
    @SerializedName("basePrice")
    val basePrice: Long,
    @SerializedName("maxTTL")
    val maxTTL: Int,
    @SerializedName("updateInterval")
    val updateInterval: Int,
    @SerializedName("bids")
    val bids: List<SellaNor>,
    @SerializedName("notEmptyStateMessage")
    val title: String,
    @SerializedName("emptyStateMessage")
    val emptyBidMessage: String
) : BaseResponse()
