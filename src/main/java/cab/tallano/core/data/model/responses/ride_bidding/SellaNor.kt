/*
 * Holds one entry of a bids list; Gson reads each property from the JSON key named in its
 * SerializedName annotation.
 */
package cab.tallano.core.data.model.responses.ride_bidding

import com.google.gson.annotations.SerializedName

data class SellaNor(
    @SerializedName("id")
    val id: String,
    @SerializedName("ttl")
    val ttl: Int,
    @SerializedName("price")
    val price: Long,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("eta")
    val eta: Int,
    @SerializedName("car")
    val car: String
)
