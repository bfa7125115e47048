/*
 * Gson models for one message action. Every field is nullable and defaults to null, so any key
 * missing from the JSON leaves its field null. The type field holds a string to compare against
 * the ActionIds constants.
 */
package app.galtedex

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GalmelorActionResponse(
    @SerializedName("web_view") var webViewConfig: WebViewConfig? = null,
    @SerializedName("callback") var callbackData: JsonObject? = null,
    @SerializedName("deeplink") var deeplink: Deeplink? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("type") var typeId: String? = null,
    @SerializedName("style") var styleId: String? = null,
    @SerializedName("metric_id") var trackId: String? = null,
) {
    object ActionIds {
        const val ACTION_ID_WEB_VIEW = "WEB_VIEW"
        const val ACTION_ID_DISMISS = "DISMISS"
        const val ACTION_ID_CALLBACK = "CALLBACK"
        const val ACTION_ID_DEEPLINK = "DEEPLINK"

        /**
         * Builds a new list on every read, holding the four constants in declaration order.
         */
        val all: List<String>
            get() = listOf(
                ACTION_ID_WEB_VIEW,
                ACTION_ID_DISMISS,
                ACTION_ID_CALLBACK,
                ACTION_ID_DEEPLINK,
            )
    }
}
