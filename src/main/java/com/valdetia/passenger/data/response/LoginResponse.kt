package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The answer to a sign-in: the module's token for the customer, and the customer's config. */
data class LoginResponse(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("config")
    val config: Config? = null
)
