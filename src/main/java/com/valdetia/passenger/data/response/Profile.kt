package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The customer's profile in the config (its [Profile]): who they are, the name they give and their phone number. */
data class UserProfile(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
)

/** The config's profile is the [UserProfile] that the rows show. */
typealias Profile = UserProfile
