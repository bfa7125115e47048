/*
 * Gson fills these two strings, a hashed tracking code and a token, from JSON keys of the same
 * names.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

data class HashedTrackingCodeResponse(

    @SerializedName("hashedTrackingCode") val hashedTrackingCode: String,
    @SerializedName("token") val token: String
)
