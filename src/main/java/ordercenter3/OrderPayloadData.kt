package ordercenter3

import com.google.gson.annotations.SerializedName

/** An order's payload; the payload adapter reads it as the type that the order's card type names. */
open class OrderPayloadData

/** A card of type one: a trip from an origin to a destination. */
data class OrderPayloadDataOne(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("source_address") var sourceAddress: String? = null,
    @SerializedName("destination_address") var destinationAddress: String? = null,
) : OrderPayloadData()

/** A card of type two: an order at one address, under a title. */
data class OrderPayloadDataTwo(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("title") var title: String? = null,
) : OrderPayloadData()
