/*
 * Home section whose JSON "config" object is parsed into a CardDto.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class CardSectionDto(
    @SerializedName("config") val card: CardDto
): HomeContentResponseType()
