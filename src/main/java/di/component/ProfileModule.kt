/*
 * Binds concrete implementations to the interfaces that profile code injects: deep-link routing
 * and strategy, side-menu notification status, and profile event handling. The nested companion
 * object is also marked as a module.
 */
package di.component

import app.drawable.SuperappSideMenuNotification
import app.drawable.TouchPointProvider
import app.profile.NotificationStatusSource
import app.profile.ProfileEventListener
import app.superapp.api.DeeplinkStrategy
import dagger.Binds
import dagger.Module
import deeplink.DeepLinkStrategy
import deeplink2.DeepLinkRouterImpl
import deeplink2.SuperAppDeepLinkStrategy

@Module
abstract class ProfileModule {

    /**
     * DeeplinkStrategy here and DeepLinkStrategy in the next binding are distinct types from
     * different packages, despite the near-identical names.
     */
    @Binds
    abstract fun bindDeepLinkHandler(impl: DeepLinkRouterImpl): DeeplinkStrategy

    @Binds
    abstract fun bindDeepLinkStrategy(impl: SuperAppDeepLinkStrategy): DeepLinkStrategy

    @Binds
    abstract fun bindSuperappSideMenuNotificationApi(impl: SuperappSideMenuNotification): NotificationStatusSource

    @Binds
    abstract fun bindFeatureApi(impl: TouchPointProvider): ProfileEventListener

    @Module
    companion object
}
