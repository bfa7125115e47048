package model

import app.error.model.BaseResponse
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import superapp.model.HeaderDto

/**
 * The super-app home's content as the server answers it: the deep links and web hosts it allows, the
 * header, the club's, voucher centre's and order centre's tabs, and the home's sections (kept as
 * JSON for the home's services); the raw answer and its headers come from the network layer.
 */
class HomeContentData : BaseResponse() {
    @SerializedName("deeplink_whitelist")
    var deepLinkWhitelist: ArrayList<String>? = null

    @SerializedName("back_url")
    var webHostBackUrl: String? = null

    @SerializedName("open_in_browser_url")
    var openInBrowserUrl: String? = null

    @SerializedName("header")
    var header: HeaderDto? = null

    @SerializedName("loyalty")
    var loyalty: TabContent? = null

    @SerializedName("voucher_center")
    var voucherCenterResponse: TabContent? = null

    @SerializedName("order_center")
    var orderCenterResponse: TabContent? = null

    @SerializedName("sections")
    var sections: JsonElement? = null

    /** The super-app's token, which the ventures are handed (as the older home content gives it). */
    @SerializedName("token")
    var token: String? = null

    /** A sub-feature's part of the content: its tab in the home's tab bar. */
    class TabContent {
        @SerializedName("tab_bar")
        var tabBarDto: TabBar? = null
    }

    class TabBar {
        @SerializedName("is_enabled")
        var isEnabled: Boolean = false
    }
}
