/*
 * Home section whose JSON "config" object is parsed into a BannerDto.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class BannerSectionDto(
    @SerializedName("config") val banner: BannerDto
): HomeContentResponseType()
