/*
 * Maps a payment response's transaction uid, fee, token and language from JSON through Gson, and
 * @Keep keeps these fields from being stripped or renamed.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Shopping(
    @SerializedName("transaction_uid") val transActionUid: String,
    @SerializedName("payment_fee") val paymentFee: String,
    @SerializedName("payment_token") val paymentToken: String,
    @SerializedName("lang") var lang: String
)
