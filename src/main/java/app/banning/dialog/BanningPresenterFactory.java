/*
 * Builds fully populated SuperappDependencies objects for dagger. Twenty javax.inject providers
 * are captured at construction. Each get() call creates a new SuperappDependencies, asks every
 * provider for a value, and writes it into the matching field through the static setters of
 * BanningPresenterMembersInjector, so the field-assignment logic is shared with that injector.
 * newInstance() is the bare constructor path and skips all of that wiring. Adding a dependency
 * means changing the field, both parameter lists, the create call and get() together, and giving
 * the injector class a matching setter.
 */
package app.banning.dialog;

import app.account.auth.AuthManager;
import app.ride.state3.RideStateManager;
import app.socket.EventManager;
import app.superapp.WelreDorFacade;
import app.superapp.api.HomeContentProvider;

import applaunch.AppLaunchStateManager;

import analytics.AnalyticsReporter;

import analytics2.AnalyticsConfigurator;

import app.finance.datamanagers.CreditDataManager;

import cab.tallano.evvelix.domain.GlobalEvveLix;

import config.RemoteConfig;

import navigator.SnappNavigator;

import javax.inject.Provider;

import locale.LocaleManager;

import recurring.RecurringModule;

import ridedatastore.RideDataStoreRepository;

import cab.tallano.superapp.home.api.RideRecommenderCache;

import search.SearchModuleBinding;

import dagger.internal.Factory;

import preferences.SharedPreferencesManager;

import cab.tallano.superapp.club.api.ClubApi;

import story.api.StoryApi;

public final class BanningPresenterFactory implements Factory<SuperappDependencies> {
    /**
     * Each provider field is read only inside get(); whether repeated calls hand out the same
     * object or a new one depends on how the binding behind the provider is scoped.
     */
    public final Provider<LocaleManager> localeManagerProvider;

    public final Provider<SnappNavigator> tallanoNavigatorProvider;

    public final Provider<CreditDataManager> creditDataManagerProvider;

    public final Provider<AuthManager> accountHelperProvider;

    public final Provider<RecurringModule> recurringModuleProvider;

    public final Provider<RemoteConfig> configDataManagerProvider;

    public final Provider<SearchModuleBinding> searchModuleProvider;

    public final Provider<RideStateManager> rideInfoManagerProvider;

    public final Provider<HomeContentProvider> superappContentApiProvider;

    public final Provider<RideRecommenderCache> rideRecommenderApiProvider;

    public final Provider<GlobalEvveLix> globalEvveLixProvider;

    public final Provider<AnalyticsReporter> analyticsProvider;

    public final Provider<AnalyticsConfigurator> reportConfigProvider;
    public final Provider<ClubApi> clubApiProvider;

    public final Provider<AppLaunchStateManager> appStarterApiProvider;
    /**
     * Supplies a WelreDorFacade, which get() stores in the field named proApi; type and field
     * names differ here and for several other providers.
     */
    public final Provider<WelreDorFacade> proApiProvider;

    public final Provider<StoryApi> storyApiProvider;

    public final Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider;
    /**
     * Like every provider field here it is public and final, so it is assigned once in the
     * constructor and can't be swapped later.
     */
    public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public final Provider<EventManager> tallanoEventManagerProvider;

    /**
     * Stores the providers without calling get() on any of them, so building the factory creates
     * no dependencies; nothing is resolved until get() runs.
     */
    public BanningPresenterFactory(Provider<LocaleManager> localeManagerProvider, Provider<SnappNavigator> tallanoNavigatorProvider, Provider<CreditDataManager> creditDataManagerProvider, Provider<AuthManager> accountHelperProvider, Provider<RecurringModule> recurringModuleProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<SearchModuleBinding> searchModuleProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<HomeContentProvider> superappContentApiProvider, Provider<RideRecommenderCache> rideRecommenderApiProvider, Provider<GlobalEvveLix> globalEvveLixProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<AnalyticsConfigurator> reportConfigProvider, Provider<ClubApi> clubApiProvider, Provider<AppLaunchStateManager> appStarterApiProvider, Provider<WelreDorFacade> proApiProvider, Provider<StoryApi> storyApiProvider, Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<EventManager> tallanoEventManagerProvider) {
        this.localeManagerProvider = localeManagerProvider;
        this.tallanoNavigatorProvider = tallanoNavigatorProvider;
        this.creditDataManagerProvider = creditDataManagerProvider;
        this.accountHelperProvider = accountHelperProvider;
        this.recurringModuleProvider = recurringModuleProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.searchModuleProvider = searchModuleProvider;
        this.rideInfoManagerProvider = rideInfoManagerProvider;
        this.superappContentApiProvider = superappContentApiProvider;
        this.rideRecommenderApiProvider = rideRecommenderApiProvider;
        this.globalEvveLixProvider = globalEvveLixProvider;
        this.analyticsProvider = analyticsProvider;
        this.reportConfigProvider = reportConfigProvider;
        this.clubApiProvider = clubApiProvider;
        this.appStarterApiProvider = appStarterApiProvider;
        this.proApiProvider = proApiProvider;
        this.storyApiProvider = storyApiProvider;
        this.rideDataStoreRepositoryProvider = rideDataStoreRepositoryProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.tallanoEventManagerProvider = tallanoEventManagerProvider;
    }

    /**
     * Static entry point that forwards its twenty providers unchanged to the constructor in the
     * same order; it adds no caching, so each call yields a separate factory.
     */
    public static BanningPresenterFactory create(Provider<LocaleManager> localeManagerProvider, Provider<SnappNavigator> tallanoNavigatorProvider, Provider<CreditDataManager> creditDataManagerProvider, Provider<AuthManager> accountHelperProvider, Provider<RecurringModule> recurringModuleProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<SearchModuleBinding> searchModuleProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<HomeContentProvider> superappContentApiProvider, Provider<RideRecommenderCache> rideRecommenderApiProvider, Provider<GlobalEvveLix> globalEvveLixProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<AnalyticsConfigurator> reportConfigProvider, Provider<ClubApi> clubApiProvider, Provider<AppLaunchStateManager> appStarterApiProvider, Provider<WelreDorFacade> proApiProvider, Provider<StoryApi> storyApiProvider, Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<EventManager> tallanoEventManagerProvider) {
        return new BanningPresenterFactory(localeManagerProvider, tallanoNavigatorProvider, creditDataManagerProvider, accountHelperProvider, recurringModuleProvider, configDataManagerProvider, searchModuleProvider, rideInfoManagerProvider, superappContentApiProvider, rideRecommenderApiProvider, globalEvveLixProvider, analyticsProvider, reportConfigProvider, clubApiProvider, appStarterApiProvider, proApiProvider, storyApiProvider, rideDataStoreRepositoryProvider, sharedPreferencesManagerProvider, tallanoEventManagerProvider);
    }

    /**
     * Returns an instance whose dependency fields this method leaves unset; the caller must inject
     * members afterwards, for example through BanningPresenterMembersInjector.injectMembers,
     * before the object is used.
     */
    public static SuperappDependencies newInstance() {
        return new SuperappDependencies();
    }

    /**
     * Creates a fresh SuperappDependencies per call and fills all twenty fields, so no caller
     * receives an instance shared with an earlier call of this method.
     */
    @Override
    public SuperappDependencies get() {
        SuperappDependencies superappDependencies = new SuperappDependencies();
        // Injection runs in a fixed order, starting with the locale manager; if any provider
        // throws, the exception leaves get() and the partly filled instance is never returned.
        BanningPresenterMembersInjector.injectLocaleManager(superappDependencies, this.localeManagerProvider.get());
        BanningPresenterMembersInjector.injectTallanoNavigator(superappDependencies, this.tallanoNavigatorProvider.get());
        BanningPresenterMembersInjector.injectCreditDataManager(superappDependencies, this.creditDataManagerProvider.get());
        BanningPresenterMembersInjector.injectAccountHelper(superappDependencies, this.accountHelperProvider.get());
        BanningPresenterMembersInjector.injectRecurringModule(superappDependencies, this.recurringModuleProvider.get());
        // A RemoteConfig is written into the field named configDataManager; trace uses by that
        // field name rather than by the type.
        BanningPresenterMembersInjector.injectConfigDataManager(superappDependencies, this.configDataManagerProvider.get());
        BanningPresenterMembersInjector.injectSearchModule(superappDependencies, this.searchModuleProvider.get());
        BanningPresenterMembersInjector.injectRideInfoManager(superappDependencies, this.rideInfoManagerProvider.get());
        BanningPresenterMembersInjector.injectSuperappContentApi(superappDependencies, this.superappContentApiProvider.get());
        BanningPresenterMembersInjector.injectRideRecommenderApi(superappDependencies, this.rideRecommenderApiProvider.get());
        BanningPresenterMembersInjector.injectGlobalEvveLix(superappDependencies, this.globalEvveLixProvider.get());
        BanningPresenterMembersInjector.injectAnalytics(superappDependencies, this.analyticsProvider.get());
        // The AnalyticsConfigurator goes into reportConfig, separate from the AnalyticsReporter
        // stored one line earlier in analytics.
        BanningPresenterMembersInjector.injectReportConfig(superappDependencies, this.reportConfigProvider.get());
        BanningPresenterMembersInjector.injectClubApi(superappDependencies, this.clubApiProvider.get());
        BanningPresenterMembersInjector.injectAppStarterApi(superappDependencies, this.appStarterApiProvider.get());
        BanningPresenterMembersInjector.injectProApi(superappDependencies, this.proApiProvider.get());
        BanningPresenterMembersInjector.injectStoryApi(superappDependencies, this.storyApiProvider.get());
        BanningPresenterMembersInjector.injectRideDataStoreRepository(superappDependencies, this.rideDataStoreRepositoryProvider.get());
        BanningPresenterMembersInjector.injectSharedPreferencesManager(superappDependencies, this.sharedPreferencesManagerProvider.get());
        // The event manager is the last dependency set, so once this line completes every field
        // written by the injector holds a provider value.
        BanningPresenterMembersInjector.injectTallanoEventManager(superappDependencies, this.tallanoEventManagerProvider.get());
        // The object is handed back without being retained, so this factory keeps no reference to
        // the instances it builds.
        return superappDependencies;
    }
}
