/*
 * Configures and starts the web view screen. A chained Builder collects flags and option objects,
 * and build pairs it with an optional WebViewExternalImpl. open then puts the builder, the URL,
 * the external impl and the debug flag into Intent extras and starts WebViewActivity in a new
 * task. The Builder and the external impl are Serializable so they can travel as extras; the
 * Context is transient and does not travel. Some setters write straight to global objects, the
 * error listener registry and the WebViewLog callback, at call time rather than at open.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import app.webbridge.BridgeParams
import app.webbridge.BroadcastOptions
import app.webbridge.ChannelOptions
import app.webbridge.DeepLinkOptions
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionOptions
import cab.tallano.webview.options.ToolbarOptions
import app.webview.ErrorListener
import app.webview.ErrorListenerRegistry
import cab.tallano.webview.WebViewActivity
import analytics.AnalyticsReporter
import crashlytics.CrashlyticsLogger
import js.LocaleManager
import webview2.WebViewLog
import java.io.Serializable
import java.util.Locale

class WebViewLauncher private constructor(
    private val builder: Builder,
    private val externalImpl: WebViewExternalImpl?
) {

    companion object {
        /**
         * These are the Intent extra keys used by open, and whatever reads the extras must use the
         * same strings.
         */
        const val TALLANO_WEB_VIEW_BUILDER = "tallano_web_view_builder"
        const val TALLANO_WEB_VIEW_URL = "tallano_web_vieW_url"
        const val TALLANO_WEB_VIEW_EXTERNAL_IMPL = "tallano_web_view_external_impl"
        const val KEY_IS_DEBUG = "is_debug"
    }

    fun open(url: String) {
        // Sets the global app locale before the activity starts; a builder locale that was never
        // set is written as null.
        LocaleManager.appLocale = builder.locale
        val intent = Intent(builder.context, WebViewActivity::class.java)
        intent.putExtra(TALLANO_WEB_VIEW_BUILDER, builder)
        intent.putExtra(TALLANO_WEB_VIEW_URL, url)
        intent.putExtra(TALLANO_WEB_VIEW_EXTERNAL_IMPL, externalImpl)
        intent.putExtra(KEY_IS_DEBUG, builder.isDebugMode)
        // NEW_TASK lets a non-Activity Context, such as the application context, start the screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        builder.context.startActivity(intent)
    }

    class Builder(@Transient val context: Context) : Serializable {
        internal var allowGeolocationPermission: Boolean = false
        internal var allowWebContentDebugging: Boolean = false
        internal var withFilePicker: Boolean = false
        internal var jsBridgeOptions: JsBridgeOptions? = null
        internal var toolbarOptions: ToolbarOptions? = null
        internal var internalUrlOptions: DeepLinkOptions? = null
        internal var queryParamOptions: BridgeParams? = null
        internal var jsFunctionOptions: JsFunctionOptions? = null
        internal var broadcastOptions: BroadcastOptions? = null
        internal var eventOptions: ChannelOptions? = null
        internal var locale: Locale? = null
        /**
         * Null means no choice was made, which is distinct from an explicit false.
         */
        internal var useJavaURLParsing: Boolean? = null
        internal var isDebugMode: Boolean = false

        fun allowGeolocationPermission(): Builder {
            allowGeolocationPermission = true
            return this
        }

        fun allowWebContentDebugging(): Builder {
            allowWebContentDebugging = true
            return this
        }

        fun broadcast(broadcastOptions: BroadcastOptions): Builder {
            this.broadcastOptions = broadcastOptions
            return this
        }

        /**
         * The launcher keeps this same Builder instance, so setters called after build still
         * affect a later open.
         */
        fun build(externalImpl: WebViewExternalImpl? = null): WebViewLauncher {
            return WebViewLauncher(this, externalImpl)
        }

        fun errorListener(listener: ErrorListener): Builder {
            // The listener is stored in a global registry at once, so the last Builder to call
            // this wins for every launcher.
            ErrorListenerRegistry.errorListener = listener
            return this
        }

        fun eventOptions(eventOptions: ChannelOptions): Builder {
            this.eventOptions = eventOptions
            return this
        }

        fun internalUrlOptions(internalUrlOptions: DeepLinkOptions): Builder {
            this.internalUrlOptions = internalUrlOptions
            return this
        }

        fun jsBridgeOptions(jsBridgeOptions: JsBridgeOptions): Builder {
            this.jsBridgeOptions = jsBridgeOptions
            return this
        }

        fun jsFunctionOptions(options: JsFunctionOptions): Builder {
            this.jsFunctionOptions = options
            return this
        }

        fun locale(locale: Locale): Builder {
            this.locale = locale
            return this
        }

        fun queryParamOptions(queryParamOptions: BridgeParams): Builder {
            this.queryParamOptions = queryParamOptions
            return this
        }

        fun toolbarOptions(options: ToolbarOptions): Builder {
            this.toolbarOptions = options
            return this
        }

        @Deprecated(
            "The module is not interested to have a logger, After 2025/9, old logging will be removed in favor of new function",
            ReplaceWith("isDebugMode(BuildConfig.DEBUG) { level: Int, tag: String, message: String, throwable: Throwable? -> }"),
        )
        fun isDebugMode(debugMode: Boolean): Builder {
            this.isDebugMode = debugMode
            return this
        }

        /**
         * With debugMode false, the passed callback is dropped and any earlier global log callback
         * is cleared; with true, it replaces the global callback. Either way the effect is
         * process-wide, not tied to this Builder.
         */
        fun isDebugMode(
            debugMode: Boolean,
            onReceiveLogs: ((
                priority: Int,
                tag: String,
                message: String,
                error: Throwable?,
            ) -> Unit)
        ): Builder {
            this.isDebugMode = debugMode
            if (debugMode) {
                WebViewLog.onLogReceived = onReceiveLogs
            } else {
                WebViewLog.onLogReceived = null
            }
            return this
        }

        fun useJavaUrlForUrlParsing(value: Boolean?): Builder {
            this.useJavaURLParsing = value
            return this
        }

        fun withFilePicker(): Builder {
            this.withFilePicker = true
            return this
        }
    }

    /**
     * Simple impl for retrieving objects from outside of webview (as example external analytic sdk)
     */
    open class WebViewExternalImpl: Serializable {
        /**
         * Both hooks return null by default. A subclass overrides them to supply objects, and
         * because it travels as a Serializable extra, it should hold only serializable state.
         */
        open fun crashlytics(): CrashlyticsLogger? {
            return null
        }

        open fun analytics(): AnalyticsReporter? {
            return null
        }
    }
}
