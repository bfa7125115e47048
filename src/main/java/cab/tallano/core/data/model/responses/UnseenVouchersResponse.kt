/*
 * Response that wraps the unseen voucher count under the voucher_center key.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class UnseenVouchersResponse(
    @SerializedName("voucher_center") val vouchersCountResponse: UnseenVouchersCountResponse
) : BaseResponse()
