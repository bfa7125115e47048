/*
 * Home section whose JSON "config" object is parsed into a ButtonDto.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class ButtonSectionDto(
    @SerializedName("config") val button: ButtonDto
): HomeContentResponseType()
