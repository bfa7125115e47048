/*
 * Holds the reply to an options update: the nested options object, the total price and a message,
 * each mapped from its JSON key.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class UpdateOptionsResponse(
    @SerializedName("options")
    val updateOptions: UpdateOptions? = null,
    @SerializedName("final")
    val totalPrice: Int,
    @SerializedName("message")
    val message: String? = null
) : BaseResponse() {
    override fun toString(): String {
        return "UpdateOptionsResponse(updateOptions=$updateOptions, totalPrice=$totalPrice, message=$message)"
    }
}
