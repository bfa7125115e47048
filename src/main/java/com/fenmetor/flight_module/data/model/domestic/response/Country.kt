/*
 * One country entry read by Gson, keeping name and nameEn side by side with a numeric dial code.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("nameEn") val nameEn: String,
    @SerializedName("dialCode") val dialCode: Int
)
