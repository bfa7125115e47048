/*
 * Models what a dialog button does when tapped; each variant carries an optional tracking id that
 * the interactor reports with the click.
 */
package galmelor

import app.galtedex.WebViewConfig
import com.google.gson.JsonObject

sealed class DialogAction(open val trackId: String?) {

    data class Callback(val data: JsonObject?, override val trackId: String?) : DialogAction(trackId)
    data class WebView(val config: WebViewConfig?, override val trackId: String?) : DialogAction(trackId)
    data class Dismiss(val metricId: String?) : DialogAction(metricId)
    data class Deeplink(val deeplink: String?, override val trackId: String?) : DialogAction(trackId)
}
