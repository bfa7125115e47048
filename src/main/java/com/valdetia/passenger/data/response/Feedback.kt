package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** A reason a customer can give with a rating: a strength of the delivery, or a weakness; [selected] when given. */
data class Feedback(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isWeakness")
    val isWeakness: Boolean = false,
    @Transient
    var selected: Boolean = false
)
