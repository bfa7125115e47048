/*
 * Reacts to app-wide lifecycle events. On APP_CREATED it registers the cab deep-link strategy with
 * the shared deep-link handler and attaches ForegroundTracker to the process lifecycle.
 * APP_CONFIG_READY is matched but does nothing.
 */
package app.resources11

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import cab.tallano.cab.deeplink.CabDeepLinkStrategy
import app.deeplink6.DeepLinkHandler
import app.feature.AppEventListener
import app.ride3.ForegroundTracker
import javax.inject.Inject

class AppStartupListener @Inject constructor(val app: Application) : AppEventListener {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var cabDeepLinkStrategy: CabDeepLinkStrategy

    /**
     * Both lateinit fields must be injected before APP_CREATED arrives, or this throws. Unknown
     * event names fall through with no effect.
     */
    override fun onAppEvent(event: String) {
        when (event) {
            "APP_CREATED" -> {
                deepLinkHandler.addStrategy(cabDeepLinkStrategy)
                ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundTracker)
            }
            "APP_CONFIG_READY" -> {
            }
        }
    }
}
