package cab.tallano.core.data.model.responses.retention

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The guide's page (api/v1/guide/info): its text and its entries; any field may be absent. */
data class GuideResponse(
    @SerializedName("page") val page: Page?,
    @SerializedName("items") val items: List<Item>?,
) : BaseResponse() {
    data class Page(@SerializedName("description") val description: String?)

    data class Item(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("icon_url") val iconUrl: String?,
    )
}
