/*
 * Fills the dependency fields of an already constructed SuperappDependencies for dagger. Twenty
 * providers are held from construction; injectMembers() takes one value from each and hands it to
 * a static inject method that writes one field directly. Those static methods are also called by
 * BanningPresenterFactory.get(), so both paths produce the same wiring in the same order. Because
 * the setters assign fields from outside the class, every targeted field in SuperappDependencies
 * must stay non-private and visible to this package.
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

import dagger.MembersInjector;

import navigator.SnappNavigator;

import javax.inject.Provider;

import locale.LocaleManager;

import recurring.RecurringModule;

import ridedatastore.RideDataStoreRepository;

import cab.tallano.superapp.home.api.RideRecommenderCache;

import search.SearchModuleBinding;

import preferences.SharedPreferencesManager;

import cab.tallano.superapp.club.api.ClubApi;

import story.api.StoryApi;

public final class BanningPresenterMembersInjector implements MembersInjector<SuperappDependencies> {
    /**
     * Provider fields are public and final: set once by the constructor and read only when
     * injectMembers() runs, never at construction.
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

    /**
     * Its value is injected twelfth, after globalEvveLix and before reportConfig.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;

    public final Provider<AnalyticsConfigurator> reportConfigProvider;
    public final Provider<ClubApi> clubApiProvider;

    public final Provider<AppLaunchStateManager> appStarterApiProvider;
    /**
     * Holds the WelreDorFacade provider whose value ends up in the proApi field.
     */
    public final Provider<WelreDorFacade> proApiProvider;

    public final Provider<StoryApi> storyApiProvider;

    public final Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider;
    public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * Last provider declared and last consumed by injectMembers(); keeping declaration,
     * constructor and injection order aligned makes edits easy to check against the factory.
     */
    public final Provider<EventManager> tallanoEventManagerProvider;

    /**
     * Captures the providers without resolving them; a null provider is stored as given and only
     * fails, with a NullPointerException, when injectMembers() later calls get() on it.
     */
    public BanningPresenterMembersInjector(Provider<LocaleManager> localeManagerProvider, Provider<SnappNavigator> tallanoNavigatorProvider, Provider<CreditDataManager> creditDataManagerProvider, Provider<AuthManager> accountHelperProvider, Provider<RecurringModule> recurringModuleProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<SearchModuleBinding> searchModuleProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<HomeContentProvider> superappContentApiProvider, Provider<RideRecommenderCache> rideRecommenderApiProvider, Provider<GlobalEvveLix> globalEvveLixProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<AnalyticsConfigurator> reportConfigProvider, Provider<ClubApi> clubApiProvider, Provider<AppLaunchStateManager> appStarterApiProvider, Provider<WelreDorFacade> proApiProvider, Provider<StoryApi> storyApiProvider, Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<EventManager> tallanoEventManagerProvider) {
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
     * Returns the injector typed as the MembersInjector interface, so callers see only
     * injectMembers(); the static setters stay reachable through the class name.
     */
    public static MembersInjector<SuperappDependencies> create(Provider<LocaleManager> localeManagerProvider, Provider<SnappNavigator> tallanoNavigatorProvider, Provider<CreditDataManager> creditDataManagerProvider, Provider<AuthManager> accountHelperProvider, Provider<RecurringModule> recurringModuleProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<SearchModuleBinding> searchModuleProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<HomeContentProvider> superappContentApiProvider, Provider<RideRecommenderCache> rideRecommenderApiProvider, Provider<GlobalEvveLix> globalEvveLixProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<AnalyticsConfigurator> reportConfigProvider, Provider<ClubApi> clubApiProvider, Provider<AppLaunchStateManager> appStarterApiProvider, Provider<WelreDorFacade> proApiProvider, Provider<StoryApi> storyApiProvider, Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<EventManager> tallanoEventManagerProvider) {
        return new BanningPresenterMembersInjector(localeManagerProvider, tallanoNavigatorProvider, creditDataManagerProvider, accountHelperProvider, recurringModuleProvider, configDataManagerProvider, searchModuleProvider, rideInfoManagerProvider, superappContentApiProvider, rideRecommenderApiProvider, globalEvveLixProvider, analyticsProvider, reportConfigProvider, clubApiProvider, appStarterApiProvider, proApiProvider, storyApiProvider, rideDataStoreRepositoryProvider, sharedPreferencesManagerProvider, tallanoEventManagerProvider);
    }

    /**
     * Each static inject method assigns one field with no check, so it overwrites any value
     * already there and stores null if given null; here an AuthManager lands in accountHelper.
     */
    public static void injectAccountHelper(SuperappDependencies instance, AuthManager accountHelper) {
        instance.accountHelper = accountHelper;
    }

    public static void injectAnalytics(SuperappDependencies instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    /**
     * An AppLaunchStateManager is stored under appStarterApi; the field name, not the type, is
     * what users of the instance refer to.
     */
    public static void injectAppStarterApi(SuperappDependencies instance, AppLaunchStateManager appStarterApi) {
        instance.appStarterApi = appStarterApi;
    }

    public static void injectClubApi(SuperappDependencies instance, ClubApi clubApi) {
        instance.clubApi = clubApi;
    }

    /**
     * A RemoteConfig value is written into configDataManager, so searches for config uses should
     * follow this field name.
     */
    public static void injectConfigDataManager(SuperappDependencies instance, RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }

    public static void injectCreditDataManager(SuperappDependencies instance, CreditDataManager creditDataManager) {
        instance.creditDataManager = creditDataManager;
    }

    /**
     * A GlobalEvveLix is stored in globalEvveLix without any check on the value.
     */
    public static void injectGlobalEvveLix(SuperappDependencies instance, GlobalEvveLix globalEvveLix) {
        instance.globalEvveLix = globalEvveLix;
    }

    public static void injectLocaleManager(SuperappDependencies instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    /**
     * Stores a WelreDorFacade in proApi; no conversion happens, the reference passes through as
     * is.
     */
    public static void injectProApi(SuperappDependencies instance, WelreDorFacade proApi) {
        instance.proApi = proApi;
    }

    public static void injectRecurringModule(SuperappDependencies instance, RecurringModule recurringModule) {
        instance.recurringModule = recurringModule;
    }

    /**
     * The AnalyticsConfigurator goes to reportConfig and is independent of the analytics field set
     * by injectAnalytics.
     */
    public static void injectReportConfig(SuperappDependencies instance, AnalyticsConfigurator reportConfig) {
        instance.reportConfig = reportConfig;
    }

    public static void injectRideDataStoreRepository(SuperappDependencies instance, RideDataStoreRepository rideDataStoreRepository) {
        instance.rideDataStoreRepository = rideDataStoreRepository;
    }

    /**
     * A RideStateManager is kept as rideInfoManager; calling this after injectMembers() replaces
     * the provider's value with the one passed here.
     */
    public static void injectRideInfoManager(SuperappDependencies instance, RideStateManager rideInfoManager) {
        instance.rideInfoManager = rideInfoManager;
    }

    /**
     * A RideRecommenderCache is stored in rideRecommenderApi.
     */
    public static void injectRideRecommenderApi(SuperappDependencies instance, RideRecommenderCache rideRecommenderApi) {
        instance.rideRecommenderApi = rideRecommenderApi;
    }

    public static void injectSearchModule(SuperappDependencies instance, SearchModuleBinding searchModule) {
        instance.searchModule = searchModule;
    }

    /**
     * Here field and type names match, unlike several setters above.
     */
    public static void injectSharedPreferencesManager(SuperappDependencies instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectTallanoEventManager(SuperappDependencies instance, EventManager tallanoEventManager) {
        instance.tallanoEventManager = tallanoEventManager;
    }

    public static void injectTallanoNavigator(SuperappDependencies instance, SnappNavigator tallanoNavigator) {
        instance.tallanoNavigator = tallanoNavigator;
    }

    public static void injectStoryApi(SuperappDependencies instance, StoryApi storyApi) {
        instance.storyApi = storyApi;
    }

    /**
     * A HomeContentProvider is kept in superappContentApi; it is the last static setter but is
     * applied ninth by injectMembers(), so declaration order says nothing about injection order.
     */
    public static void injectSuperappContentApi(SuperappDependencies instance, HomeContentProvider superappContentApi) {
        instance.superappContentApi = superappContentApi;
    }

    /**
     * Walks the providers in the same order as BanningPresenterFactory.get(), calling get() on
     * each exactly once per call; running it twice on one instance overwrites every field with
     * fresh provider values.
     */
    @Override
    public void injectMembers(SuperappDependencies instance) {
        // The locale manager is set first; an exception from any provider aborts the pass and
        // leaves later fields unchanged, while earlier ones keep their new values.
        injectLocaleManager(instance, this.localeManagerProvider.get());
        injectTallanoNavigator(instance, this.tallanoNavigatorProvider.get());
        injectCreditDataManager(instance, this.creditDataManagerProvider.get());
        injectAccountHelper(instance, this.accountHelperProvider.get());
        injectRecurringModule(instance, this.recurringModuleProvider.get());
        injectConfigDataManager(instance, this.configDataManagerProvider.get());
        injectSearchModule(instance, this.searchModuleProvider.get());
        injectRideInfoManager(instance, this.rideInfoManagerProvider.get());
        injectSuperappContentApi(instance, this.superappContentApiProvider.get());
        injectRideRecommenderApi(instance, this.rideRecommenderApiProvider.get());
        // globalEvveLix is injected eleventh, between the ride recommender and analytics, matching
        // the factory's order line for line.
        injectGlobalEvveLix(instance, this.globalEvveLixProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectReportConfig(instance, this.reportConfigProvider.get());
        injectClubApi(instance, this.clubApiProvider.get());
        injectAppStarterApi(instance, this.appStarterApiProvider.get());
        injectProApi(instance, this.proApiProvider.get());
        injectStoryApi(instance, this.storyApiProvider.get());
        injectRideDataStoreRepository(instance, this.rideDataStoreRepositoryProvider.get());
        injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        // After this final step every field touched by the static setters holds a value obtained
        // from its provider during this call.
        injectTallanoEventManager(instance, this.tallanoEventManagerProvider.get());
    }
}
