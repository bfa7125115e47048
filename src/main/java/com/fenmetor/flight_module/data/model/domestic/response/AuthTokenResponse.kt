package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * The flight server's answer to a host token: the module's auth token.
 */
data class AuthTokenResponse(@SerializedName("token") val token: String?)
