/*
 * Content block pairing a required description with the CtaDto read from "cta".
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class ContentDto(
    @SerializedName("description") val description: String,
    @SerializedName("cta") val cta: CtaDto
)
