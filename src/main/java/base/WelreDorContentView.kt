/*
 * Provides shared behaviour for Pro content screens: a connectivity check, utm_medium extraction
 * from arguments, a single back-press callback kept in the companion, and handlers that route to
 * settings or refresh content and then report the matching analytics event. Implementers supply
 * the activity, router, analytics reporter, onRefreshContent and onClickBackButton, and the
 * default handlers only combine these.
 */
package base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.analytics2.ProAnalyticsReporter
import app.home.items.ContentItem
import app.ui.extensions.NetworkUtils

interface WelreDorContentView {
    val baseActivity: Activity?
    val baseRouter: WelreDorRouter?
    var analytics: ProAnalyticsReporter

    fun onRefreshContent()
    fun onClickBackButton()

    /**
     * With no activity the screen is treated as offline, so an implementer without an activity
     * always reports no connection.
     */
    @SuppressLint("MissingPermission")
    fun hasNoConnection(): Boolean = baseActivity?.let { !NetworkUtils.isUserConnectedToNetwork(it) } ?: true

    // Null when the bundle has no utm_medium key, "none" when the key holds an empty value.
    fun getUtmMedium(bundle: Bundle?): String? = bundle
        ?.takeIf { it.containsKey("utm_medium") }
        ?.let { it.getString("utm_medium")?.takeIf { medium -> medium.isNotEmpty() } ?: "none" }

    /**
     * register runs before the callback is added. The callback is held in the companion, so all
     * implementers share it, and registering again replaces the previous callback.
     */
    fun registerOnBackPressedCallback(
        fragmentActivity: FragmentActivity,
        register: () -> Unit,
        unregistered: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        register()
        unregisterOnBackPressedCallback()
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            // The callback removes itself before running the two lambdas, so it handles a single
            // back press, and the next press goes to other callbacks or to the default behaviour.
            override fun handleOnBackPressed() {
                unregisterOnBackPressedCallback()
                unregistered()
                onBackPressed()
            }
        }
        onBackPressedCallback?.let { callback ->
            fragmentActivity.onBackPressedDispatcher.addCallback(callback)
            fragmentActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callback.remove()
                    // The shared field is cleared only if it still holds this callback, so
                    // destroying an older activity does not drop a callback registered later.
                    if (onBackPressedCallback === callback) onBackPressedCallback = null
                }
            })
        }
    }

    private fun unregisterOnBackPressedCallback() {
        onBackPressedCallback?.remove()
        onBackPressedCallback = null
    }

    /**
     * Analytics is reported even when baseRouter is null and no settings screen opens.
     */
    fun onRoamingClicked() {
        baseRouter?.routeToRoamingSettings(baseActivity)
        analytics.reportTapOnRoamingEvent()
    }

    fun onWifiClicked() {
        baseRouter?.routeToWiFiSettings(baseActivity)
        analytics.reportTapOnWifiEvent()
    }

    /**
     * The content refresh starts before the analytics event, for both server and connection
     * retries.
     */
    fun onRetryFetchingDataClicked() {
        onRefreshContent()
        analytics.reportTapOnRetryServerErrorEvent()
    }

    fun onRetryConnectionClicked() {
        onRefreshContent()
        analytics.reportTapOnRetryConnectionEvent()
    }

    fun reportShowConnectionError() {
        analytics.reportConnectionErrorEvent()
    }

    fun reportShowServerError() {
        analytics.reportServerErrorEvent()
    }

    fun reportTapOnContentCtaEvent(pageName: String, contentItem: ContentItem) {
        analytics.reportTapOnContentCtaEvent(pageName, contentItem)
    }

    fun reportTapOnViewAllFaqEvent(screenName: String) {
        analytics.reportTapOnViewAllFaq(screenName)
    }

    companion object {
        var onBackPressedCallback: OnBackPressedCallback? = null
    }
}
