package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The envelope of the server's answers: the data, and a message for the user. */
data class ApiResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("message")
    val message: String? = null
)
