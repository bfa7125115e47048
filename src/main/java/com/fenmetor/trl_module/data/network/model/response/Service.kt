/*
 * Gson model for one service entry; every field is nullable, so any key missing from the JSON
 * arrives as null rather than failing the parse.
 */
package com.fenmetor.trl_module.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Flags such as hasNative, openAsNative and isSplit get no defaults, so absent keys leave them
 * null.
 */
data class Service(
    @SerializedName("id") val id: String?,
    @SerializedName("tallano_id") val tallanoId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("has_native") val hasNative: Boolean?,
    @SerializedName("open_as_native") val openAsNative: Boolean?,
    @SerializedName("event_name") val eventName: String?,
    @SerializedName("badge") val badge: Badge?,
    @SerializedName("is_split") val isSplit: Boolean?,
)
