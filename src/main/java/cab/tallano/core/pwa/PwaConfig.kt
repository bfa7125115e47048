package cab.tallano.core.pwa

import cab.tallano.webview.options.InternalUrlOptions
import cab.tallano.webview.options.JsBridgeOptions
import cab.tallano.webview.options.JsFunctionOptions
import cab.tallano.webview.options.QueryParamOptions
import cab.tallano.webview.options.ToolbarOptions

/**
 * A page opened in the web host: its address and the web view's options. Each page overrides the
 * options it sets; the others are the web view's defaults.
 */
interface PwaConfig {
    fun getUrl(): String
    fun getInternalUrlOptions(): InternalUrlOptions = InternalUrlOptions()
    fun getJsFunctionOptions(): JsFunctionOptions = JsFunctionOptions()
    fun getJsBridgeOptions(): JsBridgeOptions = JsBridgeOptions()
    fun getQueryParamOptions(): QueryParamOptions = QueryParamOptions()
    fun getToolbarOptions(): ToolbarOptions? = null
}
