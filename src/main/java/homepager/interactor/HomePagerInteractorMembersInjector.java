/*
 * Dagger members injector for HomePagerInteractor. It holds thirty-five providers, and each
 * injectMembers call asks every provider for a value and writes it into the matching interactor
 * field through a public static setter. The setters do nothing but that write, so fields can also
 * be set one at a time without this injector. LocationService is the one type drawn twice per run,
 * feeding both tallanoLocationManager and locationDataManager. Beyond the provider references,
 * which are final and set once in the constructor, the injector keeps no state.
 */
package homepager.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.superapp.usecase.SuperAppFeatureCoordinator;
import pn.SuperAppAnalyticsReporter;
import crashlytics.CrashlyticsLogger;
import app.superapp.usecase.SideMenuNotificationUseCase;
import app.superapp.usecase.SuperappContentUseCase;
import app.superapp.deeplink.SuperAppDeeplinkHandler;
import cab.snapp.core.infra.location.LocationService;
import app.location3.PermissionHandler;
import app.superapp.api.SuperAppNavigator;
import app.superapp.api.TabManager;
import app.superapp.api.DeeplinkDispatcher;
import app.superapp.usecase.ProTouchPointUseCase;
import coachmark.presentation.CoachMarkMapper;
import app.superapp.usecase.SuperAppOnboardingUseCase;
import coachmark.CoachMarkManager;
import app.galmelor.GalmelorInitializer;
import app.superapp.WelreDorFacade;
import pn.SuperAppTabItemMapper;
import userbadge.UserBadgeFeatureApi;
import app.superapp.usecase.AppUpdateUseCase;
import app.superapp.usecase.PlaceholderImageResolver;
import story.api.StoryApi;
import coachmark.presentation.StoryStatusPresentationMapper;
import zenmevio.api.DeeplinkProcessor;
import app.superapp.api.DeeplinkParser;
import cab.tallano.superapp.club.api.ClubApi;
import app.superapp.usecase.NavigateToPwaHelper;
import app.autoupdate.AutoUpdateManager;
import app.autoupdate.DownloadManager;
import app.autoupdate.UpdateDialogFactory;
import app.superapp.usecase.SuperappPopupManager;
import app.vpnsnackbar.VpnSnackbarCallbackProvider;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;
import app.vpnsession.VpnSessionManager;
import health.vpn.AppMetricaVpnAnalytics;
import app.superapp.api.PopupStateHolder;

public final class HomePagerInteractorMembersInjector implements MembersInjector<HomePagerInteractor> {
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * and injectMembers both follow the parameter order, not this one.
     */
    public final Provider<SuperAppAnalyticsReporter> analyticsProvider;
    public final Provider<AppMetricaVpnAnalytics> vpnNotificationAnalyticsImplProvider;
    public final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;
    public final Provider<DownloadManager> appUpdateHandlerProvider;
    public final Provider<UpdateDialogFactory> appUpdateUiHelperProvider;
    public final Provider<AutoUpdateManager> appUpdateConfigProvider;
    public final Provider<ClubApi> clubApiProvider;
    public final Provider<CoachMarkManager> coachMarkManagerProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<DeeplinkProcessor> deeplinkProcessorProvider;
    public final Provider<GalmelorInitializer> galmelorApiProvider;
    public final Provider<PlaceholderImageResolver> homeTouchPointDisplayModeUseCaseProvider;
    public final Provider<LocationService> tallanoLocationManagerProvider;
    public final Provider<NavigateToPwaHelper> navigateToPwaHelperProvider;
    public final Provider<SideMenuNotificationUseCase> notificationUseCaseProvider;
    public final Provider<SuperappPopupManager> popupManagerProvider;
    public final Provider<WelreDorFacade> proApiProvider;
    public final Provider<CoachMarkMapper> proTouchPointStateMapperProvider;
    public final Provider<ProTouchPointUseCase> proTouchPointUseCaseProvider;
    public final Provider<PermissionHandler> tallanoLocationPermissionManagerProvider;
    public final Provider<StoryApi> storyApiProvider;
    public final Provider<StoryStatusPresentationMapper> storyStatusPresentationMapperProvider;
    public final Provider<SuperappContentUseCase> superappContentUseCaseProvider;
    public final Provider<SuperAppFeatureCoordinator> superappSubFeatureUseCaseProvider;
    public final Provider<DeeplinkParser> superAppDeeplinkQueryProvider;
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider;
    public final Provider<SuperAppDeeplinkHandler> superAppDeeplinkUseCaseProvider;
    public final Provider<SuperAppNavigator> superAppNavigatorProvider;
    public final Provider<SuperAppOnboardingUseCase> superAppOnboardingUseCaseProvider;
    public final Provider<PopupStateHolder> superAppPopupStateApiProvider;
    public final Provider<TabManager> superAppTabsFeatureHandlerProvider;
    public final Provider<SuperAppTabItemMapper> tabLayoutItemProviderProvider;
    public final Provider<UserBadgeFeatureApi> userBadgesFeatureApiProvider;
    public final Provider<VpnSessionManager> vpnSessionManagerProvider;
    public final Provider<VpnSnackbarCallbackProvider<TallanoSnackbar>> vpnSnackbarCallbackProvider;

    /**
     * Only stores the providers. No get() runs here, so no dependency is built until
     * injectMembers. Every parameter has a distinct type argument, so passing two in the wrong
     * order fails to compile instead of filling the wrong field.
     */
    public HomePagerInteractorMembersInjector(Provider<SuperAppFeatureCoordinator> superappSubFeatureUseCaseProvider, Provider<SuperAppAnalyticsReporter> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsProvider, Provider<SideMenuNotificationUseCase> notificationUseCaseProvider, Provider<SuperappContentUseCase> superappContentUseCaseProvider, Provider<SuperAppDeeplinkHandler> superAppDeeplinkUseCaseProvider, Provider<LocationService> tallanoLocationManagerProvider, Provider<PermissionHandler> tallanoLocationPermissionManagerProvider, Provider<SuperAppNavigator> superAppNavigatorProvider, Provider<TabManager> superAppTabsFeatureHandlerProvider, Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider, Provider<ProTouchPointUseCase> proTouchPointUseCaseProvider, Provider<CoachMarkMapper> proTouchPointStateMapperProvider, Provider<SuperAppOnboardingUseCase> superAppOnboardingUseCaseProvider, Provider<CoachMarkManager> coachMarkManagerProvider, Provider<GalmelorInitializer> galmelorApiProvider, Provider<WelreDorFacade> proApiProvider, Provider<SuperAppTabItemMapper> tabLayoutItemProviderProvider, Provider<UserBadgeFeatureApi> userBadgesFeatureApiProvider, Provider<AppUpdateUseCase> appUpdateUseCaseProvider, Provider<PlaceholderImageResolver> homeTouchPointDisplayModeUseCaseProvider, Provider<StoryApi> storyApiProvider, Provider<StoryStatusPresentationMapper> storyStatusPresentationMapperProvider, Provider<DeeplinkProcessor> deeplinkProcessorProvider, Provider<DeeplinkParser> superAppDeeplinkQueryProvider, Provider<ClubApi> clubApiProvider, Provider<NavigateToPwaHelper> navigateToPwaHelperProvider, Provider<AutoUpdateManager> appUpdateConfigProvider, Provider<DownloadManager> appUpdateHandlerProvider, Provider<UpdateDialogFactory> appUpdateUiHelperProvider, Provider<SuperappPopupManager> popupManagerProvider, Provider<VpnSnackbarCallbackProvider<TallanoSnackbar>> vpnSnackbarCallbackProvider, Provider<VpnSessionManager> vpnSessionManagerProvider, Provider<AppMetricaVpnAnalytics> vpnNotificationAnalyticsImplProvider, Provider<PopupStateHolder> superAppPopupStateApiProvider) {
        this.superappSubFeatureUseCaseProvider = superappSubFeatureUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
        this.superappContentUseCaseProvider = superappContentUseCaseProvider;
        this.superAppDeeplinkUseCaseProvider = superAppDeeplinkUseCaseProvider;
        this.tallanoLocationManagerProvider = tallanoLocationManagerProvider;
        this.tallanoLocationPermissionManagerProvider = tallanoLocationPermissionManagerProvider;
        this.superAppNavigatorProvider = superAppNavigatorProvider;
        this.superAppTabsFeatureHandlerProvider = superAppTabsFeatureHandlerProvider;
        this.superAppDeeplinkStrategyProvider = superAppDeeplinkStrategyProvider;
        this.proTouchPointUseCaseProvider = proTouchPointUseCaseProvider;
        this.proTouchPointStateMapperProvider = proTouchPointStateMapperProvider;
        this.superAppOnboardingUseCaseProvider = superAppOnboardingUseCaseProvider;
        this.coachMarkManagerProvider = coachMarkManagerProvider;
        this.galmelorApiProvider = galmelorApiProvider;
        this.proApiProvider = proApiProvider;
        this.tabLayoutItemProviderProvider = tabLayoutItemProviderProvider;
        this.userBadgesFeatureApiProvider = userBadgesFeatureApiProvider;
        this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
        this.homeTouchPointDisplayModeUseCaseProvider = homeTouchPointDisplayModeUseCaseProvider;
        this.storyApiProvider = storyApiProvider;
        this.storyStatusPresentationMapperProvider = storyStatusPresentationMapperProvider;
        this.deeplinkProcessorProvider = deeplinkProcessorProvider;
        this.superAppDeeplinkQueryProvider = superAppDeeplinkQueryProvider;
        this.clubApiProvider = clubApiProvider;
        this.navigateToPwaHelperProvider = navigateToPwaHelperProvider;
        this.appUpdateConfigProvider = appUpdateConfigProvider;
        this.appUpdateHandlerProvider = appUpdateHandlerProvider;
        this.appUpdateUiHelperProvider = appUpdateUiHelperProvider;
        this.popupManagerProvider = popupManagerProvider;
        this.vpnSnackbarCallbackProvider = vpnSnackbarCallbackProvider;
        this.vpnSessionManagerProvider = vpnSessionManagerProvider;
        this.vpnNotificationAnalyticsImplProvider = vpnNotificationAnalyticsImplProvider;
        this.superAppPopupStateApiProvider = superAppPopupStateApiProvider;
    }

    /**
     * Static factory that hands its thirty-five providers to the constructor in the same order. It
     * returns the MembersInjector interface type, so callers see only injectMembers.
     */
    public static MembersInjector<HomePagerInteractor> create(Provider<SuperAppFeatureCoordinator> superappSubFeatureUseCaseProvider, Provider<SuperAppAnalyticsReporter> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsProvider, Provider<SideMenuNotificationUseCase> notificationUseCaseProvider, Provider<SuperappContentUseCase> superappContentUseCaseProvider, Provider<SuperAppDeeplinkHandler> superAppDeeplinkUseCaseProvider, Provider<LocationService> tallanoLocationManagerProvider, Provider<PermissionHandler> tallanoLocationPermissionManagerProvider, Provider<SuperAppNavigator> superAppNavigatorProvider, Provider<TabManager> superAppTabsFeatureHandlerProvider, Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider, Provider<ProTouchPointUseCase> proTouchPointUseCaseProvider, Provider<CoachMarkMapper> proTouchPointStateMapperProvider, Provider<SuperAppOnboardingUseCase> superAppOnboardingUseCaseProvider, Provider<CoachMarkManager> coachMarkManagerProvider, Provider<GalmelorInitializer> galmelorApiProvider, Provider<WelreDorFacade> proApiProvider, Provider<SuperAppTabItemMapper> tabLayoutItemProviderProvider, Provider<UserBadgeFeatureApi> userBadgesFeatureApiProvider, Provider<AppUpdateUseCase> appUpdateUseCaseProvider, Provider<PlaceholderImageResolver> homeTouchPointDisplayModeUseCaseProvider, Provider<StoryApi> storyApiProvider, Provider<StoryStatusPresentationMapper> storyStatusPresentationMapperProvider, Provider<DeeplinkProcessor> deeplinkProcessorProvider, Provider<DeeplinkParser> superAppDeeplinkQueryProvider, Provider<ClubApi> clubApiProvider, Provider<NavigateToPwaHelper> navigateToPwaHelperProvider, Provider<AutoUpdateManager> appUpdateConfigProvider, Provider<DownloadManager> appUpdateHandlerProvider, Provider<UpdateDialogFactory> appUpdateUiHelperProvider, Provider<SuperappPopupManager> popupManagerProvider, Provider<VpnSnackbarCallbackProvider<TallanoSnackbar>> vpnSnackbarCallbackProvider, Provider<VpnSessionManager> vpnSessionManagerProvider, Provider<AppMetricaVpnAnalytics> vpnNotificationAnalyticsImplProvider, Provider<PopupStateHolder> superAppPopupStateApiProvider) {
        return new HomePagerInteractorMembersInjector(superappSubFeatureUseCaseProvider, analyticsProvider, crashlyticsProvider, notificationUseCaseProvider, superappContentUseCaseProvider, superAppDeeplinkUseCaseProvider, tallanoLocationManagerProvider, tallanoLocationPermissionManagerProvider, superAppNavigatorProvider, superAppTabsFeatureHandlerProvider, superAppDeeplinkStrategyProvider, proTouchPointUseCaseProvider, proTouchPointStateMapperProvider, superAppOnboardingUseCaseProvider, coachMarkManagerProvider, galmelorApiProvider, proApiProvider, tabLayoutItemProviderProvider, userBadgesFeatureApiProvider, appUpdateUseCaseProvider, homeTouchPointDisplayModeUseCaseProvider, storyApiProvider, storyStatusPresentationMapperProvider, deeplinkProcessorProvider, superAppDeeplinkQueryProvider, clubApiProvider, navigateToPwaHelperProvider, appUpdateConfigProvider, appUpdateHandlerProvider, appUpdateUiHelperProvider, popupManagerProvider, vpnSnackbarCallbackProvider, vpnSessionManagerProvider, vpnNotificationAnalyticsImplProvider, superAppPopupStateApiProvider);
    }

    /**
     * Pulls one value from each provider and writes it straight into the instance, in constructor
     * order, with locationDataManager slotted in after storyStatusPresentationMapper. Nothing is
     * cached between calls, so injecting two interactors in turn makes seventy-two get() calls,
     * thirty-six each, with tallanoLocationManagerProvider asked four times. Whether those calls
     * yield new or shared objects depends on each provider's scope. A get() that throws stops the
     * run part way, leaving earlier fields set and later ones untouched.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(HomePagerInteractor instance) {
        // Each setter writes one field and reads nothing, so the order of these lines only decides
        // which provider's get() runs first.
        injectSuperappSubFeatureUseCase(instance, this.superappSubFeatureUseCaseProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectNotificationUseCase(instance, this.notificationUseCaseProvider.get());
        injectSuperappContentUseCase(instance, this.superappContentUseCaseProvider.get());
        injectSuperAppDeeplinkUseCase(instance, this.superAppDeeplinkUseCaseProvider.get());
        // First of two reads from tallanoLocationManagerProvider. The second read fills
        // locationDataManager further down.
        injectTallanoLocationManager(instance, this.tallanoLocationManagerProvider.get());
        injectTallanoLocationPermissionManager(instance, this.tallanoLocationPermissionManagerProvider.get());
        injectSuperAppNavigator(instance, this.superAppNavigatorProvider.get());
        injectSuperAppTabsFeatureHandler(instance, this.superAppTabsFeatureHandlerProvider.get());
        injectSuperAppDeeplinkStrategy(instance, this.superAppDeeplinkStrategyProvider.get());
        injectProTouchPointUseCase(instance, this.proTouchPointUseCaseProvider.get());
        injectProTouchPointStateMapper(instance, this.proTouchPointStateMapperProvider.get());
        injectSuperAppOnboardingUseCase(instance, this.superAppOnboardingUseCaseProvider.get());
        injectCoachMarkManager(instance, this.coachMarkManagerProvider.get());
        injectGalmelorApi(instance, this.galmelorApiProvider.get());
        injectProApi(instance, this.proApiProvider.get());
        injectTabLayoutItemProvider(instance, this.tabLayoutItemProviderProvider.get());
        injectUserBadgesFeatureApi(instance, this.userBadgesFeatureApiProvider.get());
        injectAppUpdateUseCase(instance, this.appUpdateUseCaseProvider.get());
        injectHomeTouchPointDisplayModeUseCase(instance, this.homeTouchPointDisplayModeUseCaseProvider.get());
        injectStoryApi(instance, this.storyApiProvider.get());
        injectStoryStatusPresentationMapper(instance, this.storyStatusPresentationMapperProvider.get());
        // A second get() on the same LocationService provider. tallanoLocationManager and
        // locationDataManager hold one object only if that provider hands back a cached instance.
        injectLocationDataManager(instance, this.tallanoLocationManagerProvider.get());
        injectDeeplinkProcessor(instance, this.deeplinkProcessorProvider.get());
        injectSuperAppDeeplinkQuery(instance, this.superAppDeeplinkQueryProvider.get());
        injectClubApi(instance, this.clubApiProvider.get());
        injectNavigateToPwaHelper(instance, this.navigateToPwaHelperProvider.get());
        injectAppUpdateConfig(instance, this.appUpdateConfigProvider.get());
        injectAppUpdateHandler(instance, this.appUpdateHandlerProvider.get());
        injectAppUpdateUiHelper(instance, this.appUpdateUiHelperProvider.get());
        injectPopupManager(instance, this.popupManagerProvider.get());
        injectVpnSnackbarCallbackProvider(instance, this.vpnSnackbarCallbackProvider.get());
        injectVpnSessionManager(instance, this.vpnSessionManagerProvider.get());
        injectVpnNotificationAnalyticsImpl(instance, this.vpnNotificationAnalyticsImplProvider.get());
        injectSuperAppPopupStateApi(instance, this.superAppPopupStateApiProvider.get());
    }

    /**
     * Public static so a field can be set without any Provider. It writes the reference as given,
     * with no null check, replacing any earlier value. Here the field superappSubFeatureUseCase
     * takes a SuperAppFeatureCoordinator.
     */
    public static void injectSuperappSubFeatureUseCase(HomePagerInteractor instance, SuperAppFeatureCoordinator superappSubFeatureUseCase) {
        instance.superappSubFeatureUseCase = superappSubFeatureUseCase;
    }

    /**
     * Like every setter below, this is a plain field write on the interactor, so the interactor's
     * field must stay at least package-visible for this class to compile.
     */
    public static void injectAnalytics(HomePagerInteractor instance, SuperAppAnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    /**
     * crashlytics is a CrashlyticsLogger, the same type SuperAppActivityMembersInjector writes
     * into the router's crashlytics field.
     */
    public static void injectCrashlytics(HomePagerInteractor instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }

    /**
     * notificationUseCase is typed SideMenuNotificationUseCase.
     */
    public static void injectNotificationUseCase(HomePagerInteractor instance, SideMenuNotificationUseCase notificationUseCase) {
        instance.notificationUseCase = notificationUseCase;
    }

    public static void injectSuperappContentUseCase(HomePagerInteractor instance, SuperappContentUseCase superappContentUseCase) {
        instance.superappContentUseCase = superappContentUseCase;
    }

    /**
     * superAppDeeplinkUseCase holds a SuperAppDeeplinkHandler. It is one of four deeplink-related
     * types this injector sets; the others are DeeplinkDispatcher, DeeplinkProcessor and
     * DeeplinkParser.
     */
    public static void injectSuperAppDeeplinkUseCase(HomePagerInteractor instance, SuperAppDeeplinkHandler superAppDeeplinkUseCase) {
        instance.superAppDeeplinkUseCase = superAppDeeplinkUseCase;
    }

    /**
     * Receives the first of the two LocationService values drawn per injection. This setter alone
     * does not touch locationDataManager.
     */
    public static void injectTallanoLocationManager(HomePagerInteractor instance, LocationService tallanoLocationManager) {
        instance.tallanoLocationManager = tallanoLocationManager;
    }

    /**
     * tallanoLocationPermissionManager is typed PermissionHandler.
     */
    public static void injectTallanoLocationPermissionManager(HomePagerInteractor instance, PermissionHandler tallanoLocationPermissionManager) {
        instance.tallanoLocationPermissionManager = tallanoLocationPermissionManager;
    }

    public static void injectSuperAppNavigator(HomePagerInteractor instance, SuperAppNavigator superAppNavigator) {
        instance.superAppNavigator = superAppNavigator;
    }

    /**
     * superAppTabsFeatureHandler is typed TabManager.
     */
    public static void injectSuperAppTabsFeatureHandler(HomePagerInteractor instance, TabManager superAppTabsFeatureHandler) {
        instance.superAppTabsFeatureHandler = superAppTabsFeatureHandler;
    }

    /**
     * superAppDeeplinkStrategy takes a DeeplinkDispatcher, the same type
     * SuperAppActivityMembersInjector gives the router under the same field name.
     */
    public static void injectSuperAppDeeplinkStrategy(HomePagerInteractor instance, DeeplinkDispatcher superAppDeeplinkStrategy) {
        instance.superAppDeeplinkStrategy = superAppDeeplinkStrategy;
    }

    public static void injectProTouchPointUseCase(HomePagerInteractor instance, ProTouchPointUseCase proTouchPointUseCase) {
        instance.proTouchPointUseCase = proTouchPointUseCase;
    }

    /**
     * proTouchPointStateMapper holds a CoachMarkMapper.
     */
    public static void injectProTouchPointStateMapper(HomePagerInteractor instance, CoachMarkMapper proTouchPointStateMapper) {
        instance.proTouchPointStateMapper = proTouchPointStateMapper;
    }

    public static void injectSuperAppOnboardingUseCase(HomePagerInteractor instance, SuperAppOnboardingUseCase superAppOnboardingUseCase) {
        instance.superAppOnboardingUseCase = superAppOnboardingUseCase;
    }

    public static void injectCoachMarkManager(HomePagerInteractor instance, CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }

    /**
     * galmelorApi holds a GalmelorInitializer. Names in this class follow the interactor's fields,
     * not the provided types.
     */
    public static void injectGalmelorApi(HomePagerInteractor instance, GalmelorInitializer galmelorApi) {
        instance.galmelorApi = galmelorApi;
    }

    /**
     * proApi holds a WelreDorFacade.
     */
    public static void injectProApi(HomePagerInteractor instance, WelreDorFacade proApi) {
        instance.proApi = proApi;
    }

    /**
     * tabLayoutItemProvider holds a SuperAppTabItemMapper, supplied by
     * tabLayoutItemProviderProvider.
     */
    public static void injectTabLayoutItemProvider(HomePagerInteractor instance, SuperAppTabItemMapper tabLayoutItemProvider) {
        instance.tabLayoutItemProvider = tabLayoutItemProvider;
    }

    public static void injectUserBadgesFeatureApi(HomePagerInteractor instance, UserBadgeFeatureApi userBadgesFeatureApi) {
        instance.userBadgesFeatureApi = userBadgesFeatureApi;
    }

    /**
     * appUpdateUseCase is written well before the other three app-update fields. The interactor
     * has all four only after injectMembers returns.
     */
    public static void injectAppUpdateUseCase(HomePagerInteractor instance, AppUpdateUseCase appUpdateUseCase) {
        instance.appUpdateUseCase = appUpdateUseCase;
    }

    /**
     * homeTouchPointDisplayModeUseCase holds a PlaceholderImageResolver.
     */
    public static void injectHomeTouchPointDisplayModeUseCase(HomePagerInteractor instance, PlaceholderImageResolver homeTouchPointDisplayModeUseCase) {
        instance.homeTouchPointDisplayModeUseCase = homeTouchPointDisplayModeUseCase;
    }

    public static void injectStoryApi(HomePagerInteractor instance, StoryApi storyApi) {
        instance.storyApi = storyApi;
    }

    public static void injectStoryStatusPresentationMapper(HomePagerInteractor instance, StoryStatusPresentationMapper storyStatusPresentationMapper) {
        instance.storyStatusPresentationMapper = storyStatusPresentationMapper;
    }

    /**
     * Has no provider of its own. injectMembers passes it a value from
     * tallanoLocationManagerProvider.
     */
    public static void injectLocationDataManager(HomePagerInteractor instance, LocationService locationDataManager) {
        instance.locationDataManager = locationDataManager;
    }

    /**
     * deeplinkProcessor is written right after locationDataManager in injectMembers.
     */
    public static void injectDeeplinkProcessor(HomePagerInteractor instance, DeeplinkProcessor deeplinkProcessor) {
        instance.deeplinkProcessor = deeplinkProcessor;
    }

    /**
     * superAppDeeplinkQuery holds a DeeplinkParser.
     */
    public static void injectSuperAppDeeplinkQuery(HomePagerInteractor instance, DeeplinkParser superAppDeeplinkQuery) {
        instance.superAppDeeplinkQuery = superAppDeeplinkQuery;
    }

    public static void injectClubApi(HomePagerInteractor instance, ClubApi clubApi) {
        instance.clubApi = clubApi;
    }

    public static void injectNavigateToPwaHelper(HomePagerInteractor instance, NavigateToPwaHelper navigateToPwaHelper) {
        instance.navigateToPwaHelper = navigateToPwaHelper;
    }

    /**
     * appUpdateConfig holds an AutoUpdateManager. The three update setters here use field names
     * that differ from their types.
     */
    public static void injectAppUpdateConfig(HomePagerInteractor instance, AutoUpdateManager appUpdateConfig) {
        instance.appUpdateConfig = appUpdateConfig;
    }

    /**
     * appUpdateHandler holds a DownloadManager.
     */
    public static void injectAppUpdateHandler(HomePagerInteractor instance, DownloadManager appUpdateHandler) {
        instance.appUpdateHandler = appUpdateHandler;
    }

    /**
     * appUpdateUiHelper holds an UpdateDialogFactory.
     */
    public static void injectAppUpdateUiHelper(HomePagerInteractor instance, UpdateDialogFactory appUpdateUiHelper) {
        instance.appUpdateUiHelper = appUpdateUiHelper;
    }

    public static void injectPopupManager(HomePagerInteractor instance, SuperappPopupManager popupManager) {
        instance.popupManager = popupManager;
    }

    /**
     * The parameter keeps its TallanoSnackbar type argument, so the interactor field must be
     * declared with that same parameterized type.
     */
    public static void injectVpnSnackbarCallbackProvider(HomePagerInteractor instance, VpnSnackbarCallbackProvider<TallanoSnackbar> vpnSnackbarCallbackProvider) {
        instance.vpnSnackbarCallbackProvider = vpnSnackbarCallbackProvider;
    }

    public static void injectVpnSessionManager(HomePagerInteractor instance, VpnSessionManager vpnSessionManager) {
        instance.vpnSessionManager = vpnSessionManager;
    }

    /**
     * vpnNotificationAnalyticsImpl holds an AppMetricaVpnAnalytics.
     */
    public static void injectVpnNotificationAnalyticsImpl(HomePagerInteractor instance, AppMetricaVpnAnalytics vpnNotificationAnalyticsImpl) {
        instance.vpnNotificationAnalyticsImpl = vpnNotificationAnalyticsImpl;
    }

    /**
     * superAppPopupStateApi holds a PopupStateHolder. This is the last write injectMembers makes.
     */
    public static void injectSuperAppPopupStateApi(HomePagerInteractor instance, PopupStateHolder superAppPopupStateApi) {
        instance.superAppPopupStateApi = superAppPopupStateApi;
    }
}
