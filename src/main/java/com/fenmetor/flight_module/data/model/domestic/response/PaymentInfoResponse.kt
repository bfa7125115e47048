/*
 * Gson model of a payment reply with an optional data object and a status code; @Keep keeps these
 * names through shrinking.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentInfoResponse(
    @SerializedName("data")
    val shoppingData: Shopping?,
    @SerializedName("status_code")
    val statusCode: Int
)
