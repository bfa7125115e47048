/*
 * Request body that Gson serializes with packageId under the JSON key "package_id".
 */
package app.purchase

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class PurchaseRequest(
    @SerializedName("package_id") val packageId: Long
) : BaseRequest()
