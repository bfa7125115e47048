/*
 * Gson-parsed completion reply extending BaseResponse; title and description stay null when
 * absent.
 */
package order.completion

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CompleteOrderResponse(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "description")
    val description: String?
) : BaseResponse()
