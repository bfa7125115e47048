/*
 * Turns a string-based app event into deep-link setup: when the APP_CONFIG_READY event arrives and
 * remote config has the super-app flag on, the super-app deeplink dispatcher is registered as a
 * strategy on the deep-link handler.
 */
package app.injection4

import android.app.Application
import app.deeplink6.DeepLinkHandler
import app.feature.AppEventListener
import app.superapp.api.DeeplinkDispatcher
import ordercenter.OrderCenterFeatureApi
import app.cydanor.api.CydaNorFeatureApi
import config.RemoteConfig
import javax.inject.Inject
import cab.tallano.superapp.home.api.HomeFeatureApi
import cab.tallano.superapp.club.api.ClubFeatureApi

class AppEventHandler @Inject constructor(
    val app: Application
) : AppEventListener {

    /**
     * Field injection fills these lateinit properties after the constructor runs, so onAppEvent
     * must not run before injection ends or reading them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler
    @Inject
    lateinit var configDataManager: RemoteConfig


    @Inject
    lateinit var clubFeatureApi: ClubFeatureApi

    @Inject
    lateinit var homeFeatureApi: HomeFeatureApi

    @Inject
    lateinit var orderCenterFeatureApi: OrderCenterFeatureApi


    @Inject
    lateinit var cydaNorFeatureApi: CydaNorFeatureApi

    @Inject
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    override fun onAppEvent(event: String) {
        // The match is exact and case-sensitive; any other event string does nothing.
        if (event == "APP_CONFIG_READY") {
            // The flag is read each time the event arrives, and each time it is on, addStrategy is
            // called again.
            if (configDataManager.isSuperAppEnabled()) {
                deepLinkHandler.addStrategy(superAppDeeplinkStrategy)
            }
        }
    }
}
