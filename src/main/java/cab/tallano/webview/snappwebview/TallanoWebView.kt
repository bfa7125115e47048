/*
 * Launches WebViewActivity for a URL with settings gathered by a chained Builder. The Builder is
 * serialized into the intent extras under TALLANO_WEB_VIEW_BUILDER and the URL under
 * TALLANO_WEB_VIEW_URL, so every option object it holds travels with it. build must be called
 * before open, and open also writes the chosen locale to shared LocaleHelper state.
 */
package cab.tallano.webview.snappwebview

import android.content.Context
import android.content.Intent

import cab.tallano.webview.WebViewActivity
import cab.tallano.webview.options.InternalUrlOptions
import cab.tallano.webview.options.JsBridgeOptions
import cab.tallano.webview.options.JsFunctionOptions
import cab.tallano.webview.options.QueryParamOptions
import cab.tallano.webview.options.ToolbarOptions
import cab.tallano.webview.utils.LocaleHelper

import java.io.Serializable
import java.util.Locale

/**
 * Instances come only from Builder.build.
 */
class TallanoWebView private constructor(builder: Builder) {

    companion object {
        const val TALLANO_WEB_VIEW_BUILDER = "tallano_web_view_builder"
        const val TALLANO_WEB_VIEW_URL = "tallano_web_vieW_url"
    }

    private val builder: Builder = builder

    /**
     * Sets LocaleHelper.appLocale before starting the activity, replacing any earlier value, and
     * sets it to null when no locale was chosen.
     */
    fun open(url: String) {
        LocaleHelper.appLocale = builder.locale

        val intent = Intent(builder.context, WebViewActivity::class.java)
        // The context is @Transient, so the copy read back from the extras has a null context
        // despite its non-null type.
        intent.putExtra(TALLANO_WEB_VIEW_BUILDER, builder)
        intent.putExtra(TALLANO_WEB_VIEW_URL, url)

        builder.context.startActivity(intent)
    }


    /**
     * Holds the options plus the caller's context, which is used only to start the activity; flag
     * methods such as withFilePicker can only turn a feature on.
     */
    class Builder(@Transient val context: Context) : Serializable {

        internal var locale: Locale? = null
            private set
        internal var allowGeolocationPermission = false
            private set
        internal var jsBridgeOptions: JsBridgeOptions? = null
            private set
        internal var queryParamOptions: QueryParamOptions? = null
            private set
        internal var internalUrlOptions: InternalUrlOptions? = null
            private set
        internal var toolbarOptions: ToolbarOptions? = null
            private set
        internal var allowWebContentDebugging = false
            private set
        internal var withFilePicker = false
            private set
        internal var jsFunctionOptions: JsFunctionOptions? = null
            private set

        fun locale(locale: Locale) = apply { this.locale = locale }

        fun allowGeolocationPermission() = apply { this.allowGeolocationPermission = true }

        fun jsBridgeOptions(jsBridgeOptions: JsBridgeOptions) = apply { this.jsBridgeOptions = jsBridgeOptions }

        fun queryParamOptions(queryParamOptions: QueryParamOptions) = apply { this.queryParamOptions = queryParamOptions }

        fun internalUrlOptions(internalUrlOptions: InternalUrlOptions) = apply { this.internalUrlOptions = internalUrlOptions }

        fun toolbarOptions(toolbarOptions: ToolbarOptions) = apply { this.toolbarOptions = toolbarOptions }

        fun allowWebContentDebugging() = apply { this.allowWebContentDebugging = true }

        fun withFilePicker() = apply { this.withFilePicker = true }

        fun jsFunctionOptions(jsFunctionOptions: JsFunctionOptions) = apply { this.jsFunctionOptions = jsFunctionOptions }

        fun build(): TallanoWebView = TallanoWebView(this)
    }
}
