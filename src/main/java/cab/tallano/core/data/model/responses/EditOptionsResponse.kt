/*
 * Carries the reply to an options edit, with each field mapped from its JSON key; every field has
 * a default, so callers may build it with no arguments.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class EditOptionsResponse(
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("final") val totalPrice: Int = 0,
    @SerializedName("message") val message: String? = null
) : BaseResponse() {
    override fun toString(): String {
        return "EditOptionsResponse(tag=$tag, totalPrice=$totalPrice, message=$message)"
    }
}
