/*
 * Request body that Gson serializes as a list of strings under the JSON key "disabilities".
 */
package app.user.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class ImpairmentsRequestModel(
    @SerializedName("disabilities")
    val impairment: List<String>
) : BaseRequest()
