/*
 * Gson-mapped home section that reads a card id from "id" and its size from "section_size".
 */
package cab.tallano.superapp.data.network.home

import cab.snapp.superapp.data.network.home.HomeBaseSectionResponse
import com.google.gson.annotations.SerializedName

data class DynamicCardSectionResponse(
    @SerializedName("id") var id: String,
    @SerializedName("section_size") var size: Int
) : HomeBaseSectionResponse()
