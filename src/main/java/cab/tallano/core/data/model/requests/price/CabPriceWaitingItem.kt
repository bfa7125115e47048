/*
 * One waiting option with its key, price, text and enabled flag. Its JSON key isEnabled is
 * camelCase.
 */
package cab.tallano.core.data.model.requests.price

import com.google.gson.annotations.SerializedName

data class CabPriceWaitingItem(
    @SerializedName("key")
    val key: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
)
