/*
 * Card read by Gson with required description, icon and title strings, none nullable.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class CardDto(
    @SerializedName("description") val description: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String
)
