/*
 * Button payload read by Gson, carrying only its required title text.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class ButtonDto(
    @SerializedName("title") val title: String
)
