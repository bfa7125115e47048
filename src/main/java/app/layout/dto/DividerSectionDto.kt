/*
 * Home section whose JSON "config" object is parsed into a DividerDto.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class DividerSectionDto(
    @SerializedName("config") val divider: DividerDto
): HomeContentResponseType()
