/*
 * Gson payload for a payment reminder; title and message default to null when absent.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class PaymentReminderEvent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
)
