/*
 * Gson model for a badge, read from the JSON "title" field.
 */
package com.fenmetor.trl_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("title") val title: String
)
