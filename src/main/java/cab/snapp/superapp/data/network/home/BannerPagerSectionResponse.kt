package cab.snapp.superapp.data.network.home

import com.google.gson.annotations.SerializedName

/**
 * banner Pager section response
 */
data class BannerPagerSectionResponse(

    @SerializedName("items")
    var banners: ArrayList<BannerResponse>? = null,

    @SerializedName("section_size")
    var sectionSize: Int
) : HomeBaseSectionResponse()
