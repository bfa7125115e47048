package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/** A voucher (a Tallano card's code) to redeem into the wallet. */
data class VoucherRequest(@SerializedName("code") val code: String) : BaseRequest()
