package com.tallano.safety.api.model

import com.google.gson.annotations.SerializedName

/** One way of sharing rides with the trusted contact that the server's config offers. */
data class BrineTorShareTypeModel(
    @SerializedName("share_type")
    val shareTypeId: Int?,
    @SerializedName("selected")
    var isSelected: Boolean = false,
    /** The hours of a way that shares in specific hours; null for the others. */
    @SerializedName("options")
    val options: ShareTypeOptions? = null,
)

/** The hours in which a way of sharing shares the ride, as the server writes them. */
data class ShareTypeOptions(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
)
