package com.valdetia.passenger.data.model

import com.google.gson.annotations.SerializedName

/** The error that the server answered with. */
data class ErrorObject(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("responseCode")
    var responseCode: Int? = null
)
