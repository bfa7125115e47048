/*
 * Optional profile details that Gson maps to and from "passenger_"-prefixed JSON keys; every field
 * defaults to null, so an absent key leaves its field null.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class ProfileMeta(
    @SerializedName("passenger_address")
    var address: String? = null,
    @SerializedName("passenger_birthdate")
    var birthDate: String? = null,
    @SerializedName("passenger_gender")
    var gender: Int? = null,
    @SerializedName("impairment")
    var impairment: List<String>? = null,
    @SerializedName("impersonates")
    val impersonates: Int? = null
)
