/*
 * Home section whose "config" object is parsed as a whole FaqResponse.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class FaqSectionDto(
    @SerializedName("config") val faq: FaqResponse
) : HomeContentResponseType()
