/*
 * Request body that opens a support ticket under a subcategory id, with an optional description
 * and relation value.
 */
package app.support2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class CreateTicketRequest(
        @SerializedName("sub_category_id") val subcategoryId: Int,
        @SerializedName("description") val description: String? = null,
        @SerializedName("relation_value") val relationValue: String? = null
) : BaseRequest()
