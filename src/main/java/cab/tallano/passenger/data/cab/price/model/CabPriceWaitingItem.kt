/*
 * Describes one waiting option parsed by Gson, with each field bound through SerializedName to the
 * JSON key of the same name.
 */
package cab.tallano.passenger.data.cab.price.model

import com.google.gson.annotations.SerializedName

data class CabPriceWaitingItem(
    @SerializedName("key")
    val key: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean
)
