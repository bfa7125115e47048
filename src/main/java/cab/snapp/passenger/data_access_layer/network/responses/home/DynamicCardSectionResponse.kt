/*
 * Gson-mapped home section holding an id, a size read from section_size and an optional see-more
 * service entry.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home

import com.google.gson.annotations.SerializedName

data class DynamicCardSectionResponse(
    @SerializedName("id") var id: String,
    @SerializedName("section_size") var size: Int,
    @SerializedName("see_more") var seeMore: ServiceResponse? = null
) : HomeBaseSectionResponse()
