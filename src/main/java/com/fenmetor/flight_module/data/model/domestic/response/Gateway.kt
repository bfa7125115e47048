/*
 * Holds one gateway entry that Gson fills from JSON keys. It carries two names, a title, an icon,
 * and flags for active and default.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

data class Gateway(

    @SerializedName("fa_name") val faName: String,
    @SerializedName("title") val title: String,
    @SerializedName("en_name") val enName: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("icon") val icon: String
)
