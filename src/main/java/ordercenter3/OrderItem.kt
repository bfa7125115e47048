package ordercenter3

import com.google.gson.annotations.SerializedName

/**
 * One order as the order centre's server lists it: the venture's fields that every card shows, and
 * its card type with the payload of that type (read by the order centre's payload adapter).
 */
data class OrderItem(
    @SerializedName("venture_title") var ventureTitle: String? = null,
    @SerializedName("venture_icon") var ventureIcon: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("disable_receipt") var disableReceipt: Boolean? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("price") var price: Long? = null,
    @SerializedName("date") var date: Long? = null,
    @SerializedName("track_url") var trackUrl: String? = null,
    @SerializedName("can_reorder") var canReorder: Boolean = false,
    @SerializedName("reorder_text") var reorderText: String? = null,
    @SerializedName("card_type") var cardType: Int? = null,
    @SerializedName("payload") var payload: OrderPayload? = null,
)
