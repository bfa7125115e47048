/*
 * Describes one filter option parsed by Gson, pairing its label and icon with an empty-state title
 * and subtitle.
 */
package app.club.response

import com.google.gson.annotations.SerializedName

/**
 * The icon_url key fills icon, and special defaults to false only when built from Kotlin.
 */
data class FilterItemResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("text")
        val text: String,

        @SerializedName("icon_url")
        val icon: String,

        @SerializedName("special")
        val special: Boolean = false,

        @SerializedName("empty_state_title")
        val title: String,

        @SerializedName("empty_state_subtitle")
        val subtitle: String,
)
