package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The server's word on orders paid together. */
data class BatchPayResponse(
    @SerializedName("message")
    val message: String? = null
)
