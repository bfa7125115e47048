/*
 * Request body extending BaseRequest that carries one voucher code, which may be null.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class UpdateVoucherRequest(
    @SerializedName("voucher") val voucher: String?
) : BaseRequest()
