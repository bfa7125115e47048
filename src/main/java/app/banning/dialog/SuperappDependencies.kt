/*
 * Groups many app-wide services into one object that a javax.inject injector builds and fills, so
 * a caller can take this one object instead of each service separately. The injector calls the
 * empty constructor, then sets every annotated lateinit field. Reading a field before that throws
 * UninitializedPropertyAccessException. Apart from holding references, its only behaviour is
 * logging out through the auth manager.
 */
package app.banning.dialog

import app.account.auth.AuthManager
import applaunch.AppLaunchStateManager
import app.superapp.WelreDorFacade
import app.superapp.api.HomeContentProvider
import app.ride.state3.RideStateManager
import app.socket.EventManager
import app.ride.datastore.RideDataStoreRepository
import app.ride.recommender.RideRecommenderCache
import app.search.SearchModuleBinding
import app.navigation.TallanoNavigator
import story.api.StoryApi
import cab.tallano.superapp.club.api.ClubApi
import app.finance.datamanagers.CreditDataManager
import app.recurring.RecurringModule
import analytics.AnalyticsReporter
import analytics2.AnalyticsConfigurator
import preferences.SharedPreferencesManager
import config.RemoteConfig
import locale.LocaleManager
import cab.tallano.evvelix.domain.GlobalEvveLix
import javax.inject.Inject

class SuperappDependencies @Inject constructor() {
    /**
     * Fields are lateinit because member injection sets them after construction rather than
     * passing them to the constructor.
     */
    @Inject
    lateinit var searchModule: SearchModuleBinding

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var proApi: WelreDorFacade

    @Inject
    lateinit var appStarterApi: AppLaunchStateManager

    @Inject
    lateinit var rideRecommenderApi: RideRecommenderCache

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var reportConfig: AnalyticsConfigurator

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var accountHelper: AuthManager

    @Inject
    lateinit var storyApi: StoryApi

    @Inject
    lateinit var clubApi: ClubApi

    @Inject
    lateinit var creditDataManager: CreditDataManager

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var globalEvveLix: GlobalEvveLix

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var tallanoEventManager: EventManager

    @Inject
    lateinit var superappContentApi: HomeContentProvider

    @Inject
    lateinit var recurringModule: RecurringModule

    /**
     * Hands the callback to removeAccount inside a lambda, so it runs only when removeAccount
     * invokes that lambda. This class does no other logout work.
     */
    fun userLogout(contractsDispatcher: () -> Unit) {
        accountHelper.removeAccount { contractsDispatcher.invoke() }
    }
}
