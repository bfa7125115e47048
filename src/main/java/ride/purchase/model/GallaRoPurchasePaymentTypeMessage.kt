/*
 * Groups the header, title and subtitle of one payment type's message, all declared non-null.
 */
package ride.purchase.model

import com.google.gson.annotations.SerializedName

data class GallaRoPurchasePaymentTypeMessage(
    @SerializedName("header") val header: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
)
