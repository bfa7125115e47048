package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The answer to a request for a sign-in code: the server's message about the code it sent. */
data class OtpResponse(
    @SerializedName("message")
    val message: String? = null
)
