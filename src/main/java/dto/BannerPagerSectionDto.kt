/*
 * Pager section that lists banners read from the JSON "items" key, together with its section size.
 */
package dto

import com.google.gson.annotations.SerializedName

data class BannerPagerSectionDto(
    @SerializedName("items") val banners: List<BannerDto>? = null,
    @SerializedName("section_size") val sectionSize: Int
) : Section()
