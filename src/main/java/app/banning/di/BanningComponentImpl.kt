/*
 * Injects a BanningInteractor with a set of three banning actions, a deep-link dispatcher, the
 * banning manager and the illustration source, all through BanningControllerMembersInjector.
 */
package app.banning.di

import analytics.AnalyticsReporter
import app.banning.PassengerBanningManager
import app.banning.ui.BanningControllerMembersInjector
import app.banning.ui.BanningInteractor
import deeplink4.BanningDeepLinkDispatcher
import deeplink4.DeepLinkMatcher
import illustration.IllustrationApi
import illustration.RemoteSourceIllustrationApi
import passenger.banning.CabServiceBanningAction
import passenger.banning.MainBanningAction
import passenger.banning.RideWaitingBanningAction

/**
 * The banning screen's component as the application builds it (BanningModule's bindings made by
 * hand): the app's banning manager, the three screens' banning actions, the banning deep links'
 * dispatcher and the illustrations.
 */
class BanningComponentImpl(
    private val banningDataManager: PassengerBanningManager,
    private val analytics: AnalyticsReporter,
) : BanningInjector {

    /**
     * One illustration source per component, shared by every interactor it injects; the actions
     * and the dispatcher are made new on each inject.
     */
    private val illustrationApi: IllustrationApi = RemoteSourceIllustrationApi()

    override fun inject(interactor: BanningInteractor) {
        // Each action is configured inside also before the set is built, so the interactor never
        // receives one without analytics; only MainBanningAction also gets the banning manager.
        val strategies = setOf(
            RideWaitingBanningAction().also { it.analytics = analytics },
            CabServiceBanningAction().also { it.analytics = analytics },
            MainBanningAction().also {
                it.analytics = analytics
                it.banningDataManager = banningDataManager
            },
        )
        BanningControllerMembersInjector.injectBanningStrategies(interactor, strategies)
        // The dispatcher wraps a fresh DeepLinkMatcher on every inject.
        BanningControllerMembersInjector.injectBanningDeepLinkStrategy(interactor, BanningDeepLinkDispatcher(DeepLinkMatcher()))
        BanningControllerMembersInjector.injectBanningDataManager(interactor, banningDataManager)
        BanningControllerMembersInjector.injectIllustrationApi(interactor, illustrationApi)
    }
}
