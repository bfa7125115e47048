/*
 * Dagger members injector that fills the dependency fields of an already built
 * ProfileMenuInteractor. It keeps one Provider per dependency, 23 in all. injectMembers asks each
 * provider for a value and writes it into the matching field through a static inject method.
 * Values are fetched only when injectMembers runs, not when the injector is built, so each
 * injection gets whatever its provider hands out at that moment. The static inject methods can
 * also be called one at a time to set a single field on an instance.
 */
package profile.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import profile.ProfileDataManager;
import app.superapp.api.FeatureFlags;
import app.superapp.api.TabSelector;
import app.superapp.api.DeeplinkDispatcher;
import app.galmelor.GalmelorInitializer;
import app.galmelor.PassageRepository;
import app.superapp.WelreDorFacade;
import app.drawable.SuperappSideMenuNotification;
import referral.ReferralFeature;
import guides.GuidesFeatureApi;
import guides.GuideAnalyticEvents;
import cab.tallano.superapp.club.api.ClubApi;
import userbadge.UserBadgeFeatureApi;
import notification2.NotificationStatus;
import crashlytics.CrashlyticsLogger;
import app.autoupdate.AutoUpdateManager;
import app.autoupdate.DownloadManager;
import app.autoupdate.InstallManager;
import app.autoupdate.ExceptionReporterRegistry;
import app.autoupdate.UpdateDeeplinks;
import app.autoupdate.InstallAnalytics;
import app.autoupdate.UpdateDialogFactory;

public final class ProfileMenuInteractorMembersInjector implements MembersInjector<ProfileMenuInteractor> {
    /**
     * Held as Providers rather than values, so no dependency is obtained until injectMembers calls
     * get.
     */
    public final Provider<SuperAppAnalytics> analyticsProvider;
    public final Provider<UpdateDeeplinks> appUpdateDeeplinkStrategyProvider;
    public final Provider<DownloadManager> appUpdateDownloadHandlerProvider;
    public final Provider<ExceptionReporterRegistry> appUpdateExceptionHandlerProvider;
    public final Provider<AutoUpdateManager> appUpdateConfigProvider;
    public final Provider<InstallManager> appUpdateInstallationHandlerProvider;
    public final Provider<UpdateDialogFactory> appUpdateUiHelperProvider;
    public final Provider<ClubApi> clubApiProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<GuideAnalyticEvents> guideAnalyticEventsProvider;
    public final Provider<GuidesFeatureApi> guidesFeatureApiProvider;
    public final Provider<GalmelorInitializer> galmelorApiProvider;
    public final Provider<InstallAnalytics> installSourceInfoProvider;
    public final Provider<NotificationStatus> messageCenterFeatureApiProvider;
    public final Provider<PassageRepository> passageCreatorProvider;
    public final Provider<WelreDorFacade> proApiProvider;
    public final Provider<ProfileDataManager> profileDataManagerProvider;
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider;
    public final Provider<ReferralFeature> superAppReferralFeatureApiProvider;
    public final Provider<TabSelector> superAppTabsApiProvider;
    public final Provider<FeatureFlags> superappFeatureFlagsApiProvider;
    public final Provider<SuperappSideMenuNotification> superappSideMenuNotificationProvider;
    public final Provider<UserBadgeFeatureApi> userBadgeFeatureApiProvider;

    /**
     * Arguments are matched by position. provider fills profileDataManagerProvider, provider6
     * fills analyticsProvider, provider23 fills appUpdateUiHelperProvider, and the rest follow the
     * order of the assignments below. injectMembers uses this same order, not the alphabetical
     * order in which the fields are declared.
     */
    public ProfileMenuInteractorMembersInjector(Provider<ProfileDataManager> provider, Provider<FeatureFlags> provider2, Provider<NotificationStatus> provider3, Provider<CrashlyticsLogger> provider4, Provider<TabSelector> provider5, Provider<SuperAppAnalytics> provider6, Provider<GalmelorInitializer> provider7, Provider<PassageRepository> provider8, Provider<WelreDorFacade> provider9, Provider<DeeplinkDispatcher> provider10, Provider<ClubApi> provider11, Provider<UserBadgeFeatureApi> provider12, Provider<AutoUpdateManager> provider13, Provider<DownloadManager> provider14, Provider<InstallManager> provider15, Provider<ExceptionReporterRegistry> provider16, Provider<UpdateDeeplinks> provider17, Provider<SuperappSideMenuNotification> provider18, Provider<ReferralFeature> provider19, Provider<GuidesFeatureApi> provider20, Provider<GuideAnalyticEvents> provider21, Provider<InstallAnalytics> provider22, Provider<UpdateDialogFactory> provider23) {
        this.profileDataManagerProvider = provider;
        this.superappFeatureFlagsApiProvider = provider2;
        this.messageCenterFeatureApiProvider = provider3;
        this.crashlyticsProvider = provider4;
        this.superAppTabsApiProvider = provider5;
        this.analyticsProvider = provider6;
        this.galmelorApiProvider = provider7;
        this.passageCreatorProvider = provider8;
        this.proApiProvider = provider9;
        this.superAppDeeplinkStrategyProvider = provider10;
        this.clubApiProvider = provider11;
        this.userBadgeFeatureApiProvider = provider12;
        this.appUpdateConfigProvider = provider13;
        this.appUpdateDownloadHandlerProvider = provider14;
        this.appUpdateInstallationHandlerProvider = provider15;
        this.appUpdateExceptionHandlerProvider = provider16;
        this.appUpdateDeeplinkStrategyProvider = provider17;
        this.superappSideMenuNotificationProvider = provider18;
        this.superAppReferralFeatureApiProvider = provider19;
        this.guidesFeatureApiProvider = provider20;
        this.guideAnalyticEventsProvider = provider21;
        this.installSourceInfoProvider = provider22;
        this.appUpdateUiHelperProvider = provider23;
    }

    /**
     * Forwards its 23 arguments unchanged and in the same order to the constructor. Every
     * parameter has a different Provider type argument, so passing two in swapped places fails to
     * compile instead of wiring a dependency into the wrong field.
     */
    public static MembersInjector<ProfileMenuInteractor> create(Provider<ProfileDataManager> profileDataManager2, Provider<FeatureFlags> featureFlags, Provider<NotificationStatus> notificationStatus, Provider<CrashlyticsLogger> crashlyticsLogger, Provider<TabSelector> tabSelector, Provider<SuperAppAnalytics> superAppAnalytics, Provider<GalmelorInitializer> galmelorInitializer, Provider<PassageRepository> passageRepository, Provider<WelreDorFacade> proFacade, Provider<DeeplinkDispatcher> deeplinkDispatcher, Provider<ClubApi> clubApi, Provider<UserBadgeFeatureApi> userBadgeFeatureApi, Provider<AutoUpdateManager> autoUpdateManager, Provider<DownloadManager> downloadManager, Provider<InstallManager> installManager, Provider<ExceptionReporterRegistry> exceptionReporterRegistry, Provider<UpdateDeeplinks> updateDeeplinks, Provider<SuperappSideMenuNotification> superappSideMenuNotification, Provider<ReferralFeature> referralFeature, Provider<GuidesFeatureApi> guidesFeatureApi, Provider<GuideAnalyticEvents> guideAnalyticEvents, Provider<InstallAnalytics> installAnalytics, Provider<UpdateDialogFactory> updateDialogFactory) {
        return new ProfileMenuInteractorMembersInjector(profileDataManager2, featureFlags, notificationStatus, crashlyticsLogger, tabSelector, superAppAnalytics, galmelorInitializer, passageRepository, proFacade, deeplinkDispatcher, clubApi, userBadgeFeatureApi, autoUpdateManager, downloadManager, installManager, exceptionReporterRegistry, updateDeeplinks, superappSideMenuNotification, referralFeature, guidesFeatureApi, guideAnalyticEvents, installAnalytics, updateDialogFactory);
    }

    /**
     * Each static inject method overwrites its field with the given value and does no null check;
     * calling one twice keeps the last value. It writes the field directly, so the field must stay
     * accessible from this package. Making it private breaks this class.
     */
    public static void injectAnalytics(ProfileMenuInteractor instance, SuperAppAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Like every inject method, its parameter type must match the interactor field's declared
     * type. Changing that field's type means changing this method, the matching Provider field and
     * the constructor parameter together.
     */
    public static void injectAppUpdateConfig(ProfileMenuInteractor instance, AutoUpdateManager appUpdateConfig) {
        instance.appUpdateConfig = appUpdateConfig;
    }

    public static void injectAppUpdateDeeplinkStrategy(ProfileMenuInteractor instance, UpdateDeeplinks appUpdateDeeplinkStrategy) {
        instance.appUpdateDeeplinkStrategy = appUpdateDeeplinkStrategy;
    }

    public static void injectAppUpdateDownloadHandler(ProfileMenuInteractor instance, DownloadManager appUpdateDownloadHandler) {
        instance.appUpdateDownloadHandler = appUpdateDownloadHandler;
    }

    public static void injectAppUpdateExceptionHandler(ProfileMenuInteractor instance, ExceptionReporterRegistry appUpdateExceptionHandler) {
        instance.appUpdateExceptionHandler = appUpdateExceptionHandler;
    }

    public static void injectAppUpdateInstallationHandler(ProfileMenuInteractor instance, InstallManager appUpdateInstallationHandler) {
        instance.appUpdateInstallationHandler = appUpdateInstallationHandler;
    }

    public static void injectAppUpdateUiHelper(ProfileMenuInteractor instance, UpdateDialogFactory appUpdateUiHelper) {
        instance.appUpdateUiHelper = appUpdateUiHelper;
    }

    /**
     * Nothing here checks the value, so a provider that returns null leaves the field null.
     */
    public static void injectClubApi(ProfileMenuInteractor instance, ClubApi clubApi) {
        instance.clubApi = clubApi;
    }

    public static void injectCrashlytics(ProfileMenuInteractor instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectGuideAnalyticEvents(ProfileMenuInteractor instance, GuideAnalyticEvents guideAnalyticEvents) {
        instance.guideAnalyticEvents = guideAnalyticEvents;
    }

    public static void injectGuidesFeatureApi(ProfileMenuInteractor instance, GuidesFeatureApi guidesFeatureApi) {
        instance.guidesFeatureApi = guidesFeatureApi;
    }

    public static void injectGalmelorApi(ProfileMenuInteractor instance, GalmelorInitializer galmelorApi) {
        instance.galmelorApi = galmelorApi;
    }

    /**
     * Its value comes from installSourceInfoProvider, which is the 22nd constructor argument.
     */
    public static void injectInstallSourceInfo(ProfileMenuInteractor instance, InstallAnalytics installSourceInfo) {
        instance.installSourceInfo = installSourceInfo;
    }

    public static void injectMessageCenterFeatureApi(ProfileMenuInteractor instance, NotificationStatus messageCenterFeatureApi) {
        instance.messageCenterFeatureApi = messageCenterFeatureApi;
    }

    public static void injectPassageCreator(ProfileMenuInteractor instance, PassageRepository passageCreator) {
        instance.passageCreator = passageCreator;
    }

    public static void injectProApi(ProfileMenuInteractor instance, WelreDorFacade proApi) {
        instance.proApi = proApi;
    }

    public static void injectProfileDataManager(ProfileMenuInteractor instance, ProfileDataManager profileDataManager) {
        instance.profileDataManager = profileDataManager;
    }

    public static void injectSuperAppDeeplinkStrategy(ProfileMenuInteractor instance, DeeplinkDispatcher superAppDeeplinkStrategy) {
        instance.superAppDeeplinkStrategy = superAppDeeplinkStrategy;
    }

    public static void injectSuperAppReferralFeatureApi(ProfileMenuInteractor instance, ReferralFeature superAppReferralFeatureApi) {
        instance.superAppReferralFeatureApi = superAppReferralFeatureApi;
    }

    public static void injectSuperAppTabsApi(ProfileMenuInteractor instance, TabSelector superAppTabsApi) {
        instance.superAppTabsApi = superAppTabsApi;
    }

    public static void injectSuperappFeatureFlagsApi(ProfileMenuInteractor instance, FeatureFlags superappFeatureFlagsApi) {
        instance.superappFeatureFlagsApi = superappFeatureFlagsApi;
    }

    public static void injectSuperappSideMenuNotification(ProfileMenuInteractor instance, SuperappSideMenuNotification superappSideMenuNotification) {
        instance.superappSideMenuNotification = superappSideMenuNotification;
    }

    public static void injectUserBadgeFeatureApi(ProfileMenuInteractor instance, UserBadgeFeatureApi userBadgeFeatureApi) {
        instance.userBadgeFeatureApi = userBadgeFeatureApi;
    }

    /**
     * Sets all 23 fields in the constructor's order and calls each provider's get exactly once per
     * call. If a get throws, the fields set before it keep their new values and the rest keep
     * their old ones, which can leave the instance partly injected.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(ProfileMenuInteractor instance) {
        // Each line replaces whatever the field held, so calling injectMembers again on the same
        // instance swaps in fresh values from the providers.
        injectProfileDataManager(instance, this.profileDataManagerProvider.get());
        injectSuperappFeatureFlagsApi(instance, this.superappFeatureFlagsApiProvider.get());
        injectMessageCenterFeatureApi(instance, this.messageCenterFeatureApiProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectSuperAppTabsApi(instance, this.superAppTabsApiProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectGalmelorApi(instance, this.galmelorApiProvider.get());
        injectPassageCreator(instance, this.passageCreatorProvider.get());
        injectProApi(instance, this.proApiProvider.get());
        injectSuperAppDeeplinkStrategy(instance, this.superAppDeeplinkStrategyProvider.get());
        injectClubApi(instance, this.clubApiProvider.get());
        injectUserBadgeFeatureApi(instance, this.userBadgeFeatureApiProvider.get());
        injectAppUpdateConfig(instance, this.appUpdateConfigProvider.get());
        injectAppUpdateDownloadHandler(instance, this.appUpdateDownloadHandlerProvider.get());
        injectAppUpdateInstallationHandler(instance, this.appUpdateInstallationHandlerProvider.get());
        injectAppUpdateExceptionHandler(instance, this.appUpdateExceptionHandlerProvider.get());
        injectAppUpdateDeeplinkStrategy(instance, this.appUpdateDeeplinkStrategyProvider.get());
        injectSuperappSideMenuNotification(instance, this.superappSideMenuNotificationProvider.get());
        injectSuperAppReferralFeatureApi(instance, this.superAppReferralFeatureApiProvider.get());
        injectGuidesFeatureApi(instance, this.guidesFeatureApiProvider.get());
        injectGuideAnalyticEvents(instance, this.guideAnalyticEventsProvider.get());
        injectInstallSourceInfo(instance, this.installSourceInfoProvider.get());
        // Last of the 23 assignments; all fields are filled only after this line runs.
        injectAppUpdateUiHelper(instance, this.appUpdateUiHelperProvider.get());
    }
}
