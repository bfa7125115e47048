/*
 * Home section whose JSON "config" object is parsed into a ContentDto.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class ContentSectionDto(
    @SerializedName("config")
    val content: ContentDto
) : HomeContentResponseType()
