/*
 * One FAQ entry with an Int id, text fields and an "is_expanded" flag mapped to isExpanded.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class FaqItemDto(
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("is_expanded") val isExpanded: Boolean
)
