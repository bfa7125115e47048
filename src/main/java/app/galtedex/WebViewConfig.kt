/*
 * Gson-mapped web view settings: an action URL, two schemes, a title, three top-bar flags, and
 * four flags read from the keys location, app_version, locale and os_version.
 */
package app.galtedex

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class has a no-argument constructor and missing keys stay
 * null or false; the JSON keys differ from the property names, for example action_url fills url.
 */
class WebViewConfig(
    @SerializedName("action_url") var url: String? = null,
    @SerializedName("backurlscheme") var backUrlScheme: String? = null,
    @SerializedName("openinbrowserscheme") var openInBrowsersScheme: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("top_bar_hidden") var isTopBarHidden: Boolean = false,
    @SerializedName("top_bar_back_hidden") var topBarBackHidden: Boolean = false,
    @SerializedName("top_bar_icon_hidden") var topBarIconHidden: Boolean = false,
    @SerializedName("location") var needLocation: Boolean = false,
    @SerializedName("app_version") var needAppVersion: Boolean = false,
    @SerializedName("locale") var needLocale: Boolean = false,
    @SerializedName("os_version") var needOsVersion: Boolean = false
)
