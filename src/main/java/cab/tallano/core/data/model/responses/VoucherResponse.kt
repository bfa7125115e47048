package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** A redeemed voucher: the credit it added. */
data class VoucherResponse(@SerializedName("amount") val amount: Long = 0) : BaseResponse()
