/*
 * Gson model of a home section that pages through banners, with the section's size.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home

import com.google.gson.annotations.SerializedName

data class BannerPagerSectionResponse(
    @SerializedName("items") var banners: List<BannerResponse> = listOf(),
    @SerializedName("section_size") var sectionSize: Int
) : HomeBaseSectionResponse()
