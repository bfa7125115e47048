package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** A payment gateway that a wallet is charged through (the config's `ipg` list); one of them is picked. */
data class Ipg(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @Transient
    var isSelected: Boolean = false
)
