/*
 * Hosts web view screens and owns the dependencies they use. onCreate colours the status bar from
 * the theme's surface colour and inflates the layout. It then builds a WebViewDependencyComponent
 * from the analytics and crash loggers passed in the launching intent, falling back to the default
 * provider. Fragments register as back-pressed listeners, and while any are registered they
 * receive back presses instead of the activity.
 */
package cab.tallano.webview

import analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import crashlytics.CrashlyticsLogger
import app.jsbridge.WebViewLauncher
import app.ixbefen.ThemeAttrs
import js.LocaleManager
import js.getColorFromAttribute
import js.getSerializableExtraSupport
import js.isLightColor
import js.setStatusBarTheme
import app.webview.BackPressedListener
import cab.tallano.passenger.LayoutIds as WebViewLayouts
import webviewdi.DefaultWebViewDependencyProvider
import webviewdi.WebViewDependencyComponent

@SuppressLint("Registered")
class WebViewActivity : AppCompatActivity() {

    /**
     * Null until onCreate creates the list, so add and remove calls made before then are ignored.
     */
    private var backPressedListeners: ArrayList<BackPressedListener>? = null
    internal lateinit var dependencyComponent: WebViewDependencyComponent

    /**
     * add a back pressed listener
     */
    fun addBackPressedListener(backPressedListener: BackPressedListener) {
        backPressedListeners?.add(backPressedListener)
    }

    /**
     * remove a back pressed listener
     */
    fun removeBackPressedListener(backPressedListener: BackPressedListener) {
        backPressedListeners?.remove(backPressedListener)
    }

    override fun attachBaseContext(newBase: Context) {
        // When LocaleManager has an app locale, the base context is replaced with one set to that
        // language; otherwise newBase is used as is.
        val context = LocaleManager.appLocale?.language?.let {
            LocaleManager.setLocale(newBase, it)
        }
        super.attachBaseContext(context ?: newBase)
    }

    // While listeners are registered they handle the back press instead of the activity.
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Listeners are called in the order they were added. Any exception, including one thrown
        // by a listener, is caught and printed, and the back press then goes no further.
        try {
            if (backPressedListeners != null && !backPressedListeners!!.isEmpty()) {
                if (backPressedListeners!!.size > 0) {
                    for (listener in backPressedListeners!!) {
                        listener.onApplicationRootBackPressed()
                    }
                }
            } else {
                super.onBackPressed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backgroundColor = getColorFromAttribute(ThemeAttrs.colorSurface)
        window.statusBarColor = backgroundColor
        // The status bar theme is picked according to whether the surface colour counts as light.
        setStatusBarTheme(isLightColor(backgroundColor))
        setContentView(WebViewLayouts.activity_webview)
        backPressedListeners = ArrayList()
        val defaultDependencyProvider = DefaultWebViewDependencyProvider()
        // The launching intent may carry a serialized WebViewExternalImpl under this key,
        // supplying analytics and crash logging.
        val bridge = intent.getSerializableExtraSupport("tallano_web_view_external_impl", WebViewLauncher.WebViewExternalImpl::class.java)


        var analyticsDumb: AnalyticsReporter? = null
        var crashlyticsDumb: CrashlyticsLogger? = null

        if (bridge != null) {
            analyticsDumb = bridge.analytics()
            crashlyticsDumb = bridge.crashlytics()
        }

        // Each dependency falls back on its own, so a bridge whose analytics is null still has its
        // crash logger used, with the default reporter alongside.
        val activityAnalytics = analyticsDumb ?: defaultDependencyProvider.singletonAnalytics()

        val activityCrashlytics = crashlyticsDumb ?: defaultDependencyProvider.singletonCrashlytics()

        // Defaults to false when the launching intent leaves the flag out.
        val isDebug = intent.getBooleanExtra("is_debug", false)

        dependencyComponent = WebViewDependencyComponent(activityAnalytics, activityCrashlytics, isDebug)

        // Removed after reading, so later reads of this intent no longer find the bridge.
        intent.removeExtra("tallano_web_view_external_impl")
    }

}
