package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer as the flight menu shows them: the name, or the phone number when the
 * name is empty. The menu puts an empty one in place when the request fails.
 */
data class CustomerInfoByTokenResponse(
    @SerializedName("name") val name: String = "",
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("email") val email: String? = null
)
