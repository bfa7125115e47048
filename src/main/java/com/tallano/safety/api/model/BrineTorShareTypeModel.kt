package com.tallano.safety.api.model

import com.google.gson.annotations.SerializedName

/** One way of sharing rides with the trusted contact that the server's config offers. */
data class BrineTorShareTypeModel(
    @SerializedName("share_type")
    val shareTypeId: Int?,
    @SerializedName("selected")
    var isSelected: Boolean = false,
)
