/*
 * Titled FAQ block whose "items" array becomes a list of FaqItemDto.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("items") val items: List<FaqItemDto>,
    @SerializedName("title") val title: String
)
