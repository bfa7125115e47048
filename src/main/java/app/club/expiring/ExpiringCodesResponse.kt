/*
 * Gson model that maps the JSON "vouchers" array to a nullable items list and extends
 * BaseResponse.
 */
package app.club.expiring

import app.error.model.BaseResponse
import app.voucher.model.ReceivedCodeItemResponse
import com.google.gson.annotations.SerializedName

data class ExpiringCodesResponse(
    @SerializedName("vouchers")
    var items: List<ReceivedCodeItemResponse>?
) : BaseResponse()
