/*
 * Request naming the order, its amount, a top-up amount and the wallet id, serialized by Gson
 * under snake_case keys.
 */
package app.vallerio.payment2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class WelreDorPaymentRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_amount")
    val orderAmount: Long,
    @SerializedName("topup_amount")
    val topupAmount: Long,
    @SerializedName("wallet_id")
    val walletId: Int
) : BaseRequest()
