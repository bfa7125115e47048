/*
 * Request body pairing a tracking code with a mobile number, serialized by Gson under these keys.
 */
package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

data class HashedTrackingCodeRequest(
    @SerializedName("trackingCode") val trackingCode: String,
    @SerializedName("mobile") val mobile: String,
)
