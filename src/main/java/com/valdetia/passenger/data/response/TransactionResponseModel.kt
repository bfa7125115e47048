package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.adapter.DiffItem

/** A movement of the customer's wallet: a charge (CREDIT) or an order paid from it (DEBIT, with the order's id). */
data class TransactionResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("type")
    val type: TransactionType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null
) : DiffItem {
    override fun areItemsTheSame(o: DiffItem): Boolean = o is TransactionResponseModel && o.id == id

    override fun areContentsTheSame(o: DiffItem): Boolean = o == this
}
