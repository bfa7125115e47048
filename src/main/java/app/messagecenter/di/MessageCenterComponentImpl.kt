package app.messagecenter.di

import analytics.AnalyticsReporter
import app.messagecenter.DeepLinkApiInjector
import app.messagecenter.MessageCenterMembersInjector
import app.messagecenter.MessageCenterRouter
import app.network2.ServiceInstances
import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import deeplink6.DeeplinkQueryImpl
import kotlinx.coroutines.Dispatchers
import messagecenter.MessageCenterDataLayer
import messagecenter.MessageCenterDataManager
import messagecenter.MessageCenterNotification
import milanex.api.MilanexApi
import pritatix.di.SuperAppComponentImpl

/**
 * The message centre's component as the application builds it: the messages on the app's API, the
 * notification of new messages on the app's notification client, the app's config, analytics and crash log.
 */
class MessageCenterComponentImpl(
    networkModules: ServiceInstances,
    private val configDataManager: RemoteConfig,
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
    milanexApi: MilanexApi,
    private val superAppComponent: () -> Any,
) : MessageCenterInjector {
    private val dataManager = MessageCenterDataManager(MessageCenterDataLayer(networkModules), configDataManager)
    private val notification = MessageCenterNotification(milanexApi, Dispatchers.IO)
    private val deeplinkQuery = DeeplinkQueryImpl(crashlytics)

    /** The router's deep-link dispatcher is the super-app's, through which a message's link opens its page. */
    override fun inject(router: MessageCenterRouter) =
        DeepLinkApiInjector.injectDeepLinkApi(router, (superAppComponent() as SuperAppComponentImpl).superAppDeeplinkDispatcher)

    override fun inject(interactor: MessageCenterInteractor) {
        MessageCenterMembersInjector({ dataManager }, { configDataManager }, { analytics }, { notification },
            { deeplinkQuery }, { crashlytics }).injectMembers(interactor)
    }
}
