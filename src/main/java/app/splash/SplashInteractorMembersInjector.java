/*
 * Fills the injectable fields of an already-constructed SplashInteractor. Thirty-two providers are
 * captured through the constructor or create, and injectMembers later calls get on each exactly
 * once, in constructor-parameter order. Each value goes to a matching static inject method that
 * performs a plain field assignment. Nothing is resolved before injectMembers runs and no state is
 * kept between calls, so injecting the same interactor twice fetches from every provider again and
 * overwrites every field. The static inject methods can also be called alone to set or replace a
 * single dependency.
 */
package app.splash;

import app.account.auth.AuthManager;
import app.autoupdate.AutoUpdateManager;
import app.autoupdate.DownloadManager;
import app.autoupdate.ExceptionReporterRegistry;
import app.autoupdate.InstallAnalytics;
import app.autoupdate.InstallManager;
import app.autoupdate.UpdateDialogFactory;
import app.endpoint.EndpointPreferences;
import app.feature.FeatureAppManager;
import app.network2.ServiceInstances;
import app.retry.RetryHelper;
import app.ride.state3.RideStateManager;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;
import app.socket.EventManager;
import app.starter.analytics.SplashAnalytic;
import app.store.ServiceAvailability;
import app.store.StoreAvailability;
import app.superapp.api.OnBoardingStore;

import analytics2.AnalyticsConfigurator;
import appstarter.AppStarterData;
import argus.ArgusApi;
import config.RemoteConfig;
import crashlytics.CrashlyticsLogger;
import health.check.HealthCheckStatus;
import app.notifier.BufferNotifier;
import illustration.IllustrationApi;
import app.vpnsnackbar.VpnSnackbarCallbackProvider;
import app.vpnsession.VpnSessionManager;
import profile.ProfileDataManager3;
import preferences.SharedPreferencesManager;

import cab.snapp.core.infra.location.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import notification.permission.NotificationPermissionPartialInteractor;

/**
 * Field declarations follow a different order from the constructor and injectMembers. Only the
 * names tie a provider to its SplashInteractor field, so match by name when adding or removing a
 * dependency.
 */
public final class SplashInteractorMembersInjector implements MembersInjector<SplashInteractor> {
    /**
     * Supplies the AuthManager stored in the interactor's accountHelper field. Several fields here
     * carry names that differ from their types, and each name is kept identical to the target
     * field.
     */
    public final Provider<AuthManager> accountHelper;
    public final Provider<AnalyticsConfigurator> reportConfig;
    public final Provider<ArgusApi> argusApi;
    public final Provider<BufferNotifier> batchAckNotifier;
    public final Provider<AppStarterData> appStarterData;
    public final Provider<EventManager> eventManager;
    public final Provider<OnBoardingStore> onBoardingApi;
    public final Provider<EndpointPreferences> dynamicEndpointsManager;
    /**
     * The provider fields are final and are only read in injectMembers.
     */
    public final Provider<InstallManager> appUpdateInstallationHandler;
    public final Provider<RemoteConfig> configDataManager;
    public final Provider<UpdateDialogFactory> appUpdateUiHelper;
    public final Provider<ServiceAvailability> vendorServiceAvailabilityHelper;
    public final Provider<InstallAnalytics> installSourceInfo;
    public final Provider<LocationService> locationDataManager;
    public final Provider<DownloadManager> appUpdateDownloadHandler;
    public final Provider<FeatureAppManager> featureAppManager;
    public final Provider<SharedPreferencesManager> sharedPreferencesManager;
    public final Provider<CrashlyticsLogger> crashlytics;
    /**
     * InjectedSplashNavigationHelper comes from this package, which is why it has no import.
     */
    public final Provider<InjectedSplashNavigationHelper> splashNavigationHelper;
    public final Provider<ProfileDataManager3> profileDataManager;
    public final Provider<RetryHelper> retryHelper;
    public final Provider<NotificationPermissionPartialInteractor> notificationPermissionInteractor;
    public final Provider<ServiceInstances> networkModules;
    public final Provider<RideStateManager> rideInfoManager;
    public final Provider<SplashAnalytic> analytic;
    public final Provider<AutoUpdateManager> appUpdateConfig;
    public final Provider<IllustrationApi> illustrationApi;
    public final Provider<HealthCheckStatus> healthCheckStatusApi;
    public final Provider<StoreAvailability> gmsVendorServiceHelper;
    public final Provider<VpnSessionManager> vpnSessionManager;
    /**
     * Parameterized by TallanoSnackbar. The constructor, create and the static inject method use
     * the same type argument, so changing it means changing all four places.
     */
    public final Provider<VpnSnackbarCallbackProvider<TallanoSnackbar>> vpnSnackbarCallbackProvider;
    /**
     * Declared last but passed twenty-second to the constructor; its SplashInteractor field
     * receives an ExceptionReporterRegistry.
     */
    public final Provider<ExceptionReporterRegistry> appUpdateExceptionHandler;

    /**
     * Stores each provider without calling get or checking for null, so construction creates no
     * dependencies. A null provider surfaces only as a NullPointerException when injectMembers
     * reaches it.
     */
    public SplashInteractorMembersInjector(Provider<RemoteConfig> configDataManager, Provider<AuthManager> accountHelper2, Provider<ServiceInstances> networkModules2, Provider<EndpointPreferences> dynamicEndpointsManager2, Provider<CrashlyticsLogger> crashlytics2, Provider<AnalyticsConfigurator> reportConfig2, Provider<FeatureAppManager> featureAppManager, Provider<StoreAvailability> gmsVendorServiceHelper2, Provider<ServiceAvailability> vendorServiceAvailabilityHelper2, Provider<RideStateManager> rideInfoManager2, Provider<EventManager> eventManager2, Provider<LocationService> locationDataManager2, Provider<InjectedSplashNavigationHelper> splashNavigationHelper2, Provider<ProfileDataManager3> profileDataManager2, Provider<SharedPreferencesManager> sharedPreferencesManager2, Provider<NotificationPermissionPartialInteractor> notificationPermissionInteractor2, Provider<SplashAnalytic> analytic2, Provider<RetryHelper> retryHelper2, Provider<AutoUpdateManager> appUpdateConfig2, Provider<DownloadManager> appUpdateDownloadHandler2, Provider<InstallManager> appUpdateInstallationHandler2, Provider<ExceptionReporterRegistry> appUpdateExceptionHandler2, Provider<OnBoardingStore> onBoardingApi2, Provider<IllustrationApi> illustrationApi2, Provider<ArgusApi> argusApi2, Provider<InstallAnalytics> installSourceInfo2, Provider<AppStarterData> appStarterData2, Provider<BufferNotifier> batchAckNotifier2, Provider<UpdateDialogFactory> appUpdateUiHelper2, Provider<HealthCheckStatus> healthCheckStatusApi2, Provider<VpnSnackbarCallbackProvider<TallanoSnackbar>> vpnSnackbarCallbackProvider2, Provider<VpnSessionManager> vpnSessionManager2) {
        // The configDataManager and featureAppManager parameters share their field names, so the
        // this qualifier is required. Without it, the final field stays unassigned and the class
        // fails to compile.
        this.configDataManager = configDataManager;
        this.accountHelper = accountHelper2;
        this.networkModules = networkModules2;
        this.dynamicEndpointsManager = dynamicEndpointsManager2;
        this.crashlytics = crashlytics2;
        this.reportConfig = reportConfig2;
        this.featureAppManager = featureAppManager;
        this.gmsVendorServiceHelper = gmsVendorServiceHelper2;
        this.vendorServiceAvailabilityHelper = vendorServiceAvailabilityHelper2;
        this.rideInfoManager = rideInfoManager2;
        this.eventManager = eventManager2;
        this.locationDataManager = locationDataManager2;
        this.splashNavigationHelper = splashNavigationHelper2;
        this.profileDataManager = profileDataManager2;
        this.sharedPreferencesManager = sharedPreferencesManager2;
        this.notificationPermissionInteractor = notificationPermissionInteractor2;
        this.analytic = analytic2;
        this.retryHelper = retryHelper2;
        this.appUpdateConfig = appUpdateConfig2;
        this.appUpdateDownloadHandler = appUpdateDownloadHandler2;
        this.appUpdateInstallationHandler = appUpdateInstallationHandler2;
        this.appUpdateExceptionHandler = appUpdateExceptionHandler2;
        this.onBoardingApi = onBoardingApi2;
        this.illustrationApi = illustrationApi2;
        this.argusApi = argusApi2;
        this.installSourceInfo = installSourceInfo2;
        this.appStarterData = appStarterData2;
        this.batchAckNotifier = batchAckNotifier2;
        this.appUpdateUiHelper = appUpdateUiHelper2;
        this.healthCheckStatusApi = healthCheckStatusApi2;
        this.vpnSnackbarCallbackProvider = vpnSnackbarCallbackProvider2;
        this.vpnSessionManager = vpnSessionManager2;
    }

    /**
     * Takes the same thirty-two parameters in the same order and returns the MembersInjector
     * interface. Every provider has a distinct type argument, so a misordered argument fails to
     * compile rather than silently swapping dependencies.
     */
    public static MembersInjector<SplashInteractor> create(Provider<RemoteConfig> configDataManager, Provider<AuthManager> accountHelper2, Provider<ServiceInstances> networkModules2, Provider<EndpointPreferences> dynamicEndpointsManager2, Provider<CrashlyticsLogger> crashlytics2, Provider<AnalyticsConfigurator> reportConfig2, Provider<FeatureAppManager> featureAppManager, Provider<StoreAvailability> gmsVendorServiceHelper2, Provider<ServiceAvailability> vendorServiceAvailabilityHelper2, Provider<RideStateManager> rideInfoManager2, Provider<EventManager> eventManager2, Provider<LocationService> locationDataManager2, Provider<InjectedSplashNavigationHelper> splashNavigationHelper2, Provider<ProfileDataManager3> profileDataManager2, Provider<SharedPreferencesManager> sharedPreferencesManager2, Provider<NotificationPermissionPartialInteractor> notificationPermissionInteractor2, Provider<SplashAnalytic> analytic2, Provider<RetryHelper> retryHelper2, Provider<AutoUpdateManager> appUpdateConfig2, Provider<DownloadManager> appUpdateDownloadHandler2, Provider<InstallManager> appUpdateInstallationHandler2, Provider<ExceptionReporterRegistry> appUpdateExceptionHandler2, Provider<OnBoardingStore> onBoardingApi2, Provider<IllustrationApi> illustrationApi2, Provider<ArgusApi> argusApi2, Provider<InstallAnalytics> installSourceInfo2, Provider<AppStarterData> appStarterData2, Provider<BufferNotifier> batchAckNotifier2, Provider<UpdateDialogFactory> appUpdateUiHelper2, Provider<HealthCheckStatus> healthCheckStatusApi2, Provider<VpnSnackbarCallbackProvider<TallanoSnackbar>> vpnSnackbarCallbackProvider2, Provider<VpnSessionManager> vpnSessionManager2) {
        return new SplashInteractorMembersInjector(configDataManager, accountHelper2, networkModules2, dynamicEndpointsManager2, crashlytics2, reportConfig2, featureAppManager, gmsVendorServiceHelper2, vendorServiceAvailabilityHelper2, rideInfoManager2, eventManager2, locationDataManager2, splashNavigationHelper2, profileDataManager2, sharedPreferencesManager2, notificationPermissionInteractor2, analytic2, retryHelper2, appUpdateConfig2, appUpdateDownloadHandler2, appUpdateInstallationHandler2, appUpdateExceptionHandler2, onBoardingApi2, illustrationApi2, argusApi2, installSourceInfo2, appStarterData2, batchAckNotifier2, appUpdateUiHelper2, healthCheckStatusApi2, vpnSnackbarCallbackProvider2, vpnSessionManager2);
    }

    /**
     * Resolves and assigns in constructor-parameter order. If a get throws, fields already
     * assigned keep their new values and the remaining fields keep whatever they held before.
     */
    @Override
    public void injectMembers(SplashInteractor instance) {
        // Each provider is asked once per injectMembers call; whether that returns a new or a
        // shared object is up to the provider, not this class.
        injectConfigDataManager(instance, this.configDataManager.get());
        injectAccountHelper(instance, this.accountHelper.get());
        injectNetworkModules(instance, this.networkModules.get());
        injectDynamicEndpointsManager(instance, this.dynamicEndpointsManager.get());
        injectCrashlytics(instance, this.crashlytics.get());
        injectReportConfig(instance, this.reportConfig.get());
        injectFeatureAppManager(instance, this.featureAppManager.get());
        injectGmsVendorServiceHelper(instance, this.gmsVendorServiceHelper.get());
        injectVendorServiceAvailabilityHelper(instance, this.vendorServiceAvailabilityHelper.get());
        injectRideInfoManager(instance, this.rideInfoManager.get());
        injectEventManager(instance, this.eventManager.get());
        injectLocationDataManager(instance, this.locationDataManager.get());
        injectSplashNavigationHelper(instance, this.splashNavigationHelper.get());
        injectProfileDataManager(instance, this.profileDataManager.get());
        injectSharedPreferencesManager(instance, this.sharedPreferencesManager.get());
        injectNotificationPermissionInteractor(instance, this.notificationPermissionInteractor.get());
        injectAnalytic(instance, this.analytic.get());
        injectRetryHelper(instance, this.retryHelper.get());
        injectAppUpdateConfig(instance, this.appUpdateConfig.get());
        injectAppUpdateDownloadHandler(instance, this.appUpdateDownloadHandler.get());
        injectAppUpdateInstallationHandler(instance, this.appUpdateInstallationHandler.get());
        injectAppUpdateExceptionHandler(instance, this.appUpdateExceptionHandler.get());
        injectOnBoardingApi(instance, this.onBoardingApi.get());
        injectIllustrationApi(instance, this.illustrationApi.get());
        injectArgusApi(instance, this.argusApi.get());
        injectInstallSourceInfo(instance, this.installSourceInfo.get());
        injectAppStarterData(instance, this.appStarterData.get());
        injectBatchAckNotifier(instance, this.batchAckNotifier.get());
        injectAppUpdateUiHelper(instance, this.appUpdateUiHelper.get());
        injectHealthCheckStatusApi(instance, this.healthCheckStatusApi.get());
        // The VPN snackbar provider and the session manager come last, so they are the ones left
        // unset if an earlier get fails.
        injectVpnSnackbarCallbackProvider(instance, this.vpnSnackbarCallbackProvider.get());
        injectVpnSessionManager(instance, this.vpnSessionManager.get());
    }

    /**
     * Called first by injectMembers. It does no null check, so calling it again later replaces the
     * RemoteConfig the interactor holds.
     */
    public static void injectConfigDataManager(SplashInteractor instance, RemoteConfig configDataManager2) {
        instance.configDataManager = configDataManager2;
    }

    /**
     * The accountHelper field receives an AuthManager. The SplashInteractor field must stay
     * visible to this package for the assignment to compile.
     */
    public static void injectAccountHelper(SplashInteractor instance, AuthManager accountHelper2) {
        instance.accountHelper = accountHelper2;
    }

    /**
     * Third in injectMembers; a null ServiceInstances argument is stored as is.
     */
    public static void injectNetworkModules(SplashInteractor instance, ServiceInstances networkModules2) {
        instance.networkModules = networkModules2;
    }

    /**
     * Fourth in injectMembers; overwrites any earlier EndpointPreferences in
     * dynamicEndpointsManager.
     */
    public static void injectDynamicEndpointsManager(SplashInteractor instance, EndpointPreferences dynamicEndpointsManager2) {
        instance.dynamicEndpointsManager = dynamicEndpointsManager2;
    }

    /**
     * Fifth in injectMembers. Because the method is static, it can swap the logger without an
     * injector instance.
     */
    public static void injectCrashlytics(SplashInteractor instance, CrashlyticsLogger crashlytics2) {
        instance.crashlytics = crashlytics2;
    }

    /**
     * The reportConfig field holds an AnalyticsConfigurator; the field name and type differ, so
     * search by name when tracing it.
     */
    public static void injectReportConfig(SplashInteractor instance, AnalyticsConfigurator reportConfig2) {
        instance.reportConfig = reportConfig2;
    }

    /**
     * Seventh in injectMembers; no other interactor state is touched.
     */
    public static void injectFeatureAppManager(SplashInteractor instance, FeatureAppManager featureAppManager2) {
        instance.featureAppManager = featureAppManager2;
    }

    /**
     * gmsVendorServiceHelper holds a StoreAvailability, while the next method's field holds a
     * ServiceAvailability; these are separate types and separate fields.
     */
    public static void injectGmsVendorServiceHelper(SplashInteractor instance, StoreAvailability gmsVendorServiceHelper2) {
        instance.gmsVendorServiceHelper = gmsVendorServiceHelper2;
    }

    /**
     * Ninth in injectMembers; the value is stored without validation.
     */
    public static void injectVendorServiceAvailabilityHelper(SplashInteractor instance, ServiceAvailability vendorServiceAvailabilityHelper2) {
        instance.vendorServiceAvailabilityHelper = vendorServiceAvailabilityHelper2;
    }

    /**
     * The rideInfoManager field is typed RideStateManager; the value passes through unchanged.
     */
    public static void injectRideInfoManager(SplashInteractor instance, RideStateManager rideInfoManager2) {
        instance.rideInfoManager = rideInfoManager2;
    }

    /**
     * Eleventh in injectMembers; nothing here detaches or closes a previously stored EventManager.
     */
    public static void injectEventManager(SplashInteractor instance, EventManager eventManager2) {
        instance.eventManager = eventManager2;
    }

    /**
     * Twelfth in injectMembers; locationDataManager receives a LocationService from the core
     * location package.
     */
    public static void injectLocationDataManager(SplashInteractor instance, LocationService locationDataManager2) {
        instance.locationDataManager = locationDataManager2;
    }

    /**
     * Thirteenth in injectMembers; takes the same-package InjectedSplashNavigationHelper.
     */
    public static void injectSplashNavigationHelper(SplashInteractor instance, InjectedSplashNavigationHelper splashNavigationHelper2) {
        instance.splashNavigationHelper = splashNavigationHelper2;
    }

    /**
     * Fourteenth in injectMembers. The profileDataManager field must accept a ProfileDataManager3,
     * or the assignment fails to compile.
     */
    public static void injectProfileDataManager(SplashInteractor instance, ProfileDataManager3 profileDataManager2) {
        instance.profileDataManager = profileDataManager2;
    }

    /**
     * Fifteenth in injectMembers; only the reference is stored.
     */
    public static void injectSharedPreferencesManager(SplashInteractor instance, SharedPreferencesManager sharedPreferencesManager2) {
        instance.sharedPreferencesManager = sharedPreferencesManager2;
    }

    /**
     * Receives the NotificationPermissionPartialInteractor whose Parent callbacks
     * SplashViewDelegate implements.
     */
    public static void injectNotificationPermissionInteractor(SplashInteractor instance, NotificationPermissionPartialInteractor notificationPermissionInteractor2) {
        instance.notificationPermissionInteractor = notificationPermissionInteractor2;
    }

    /**
     * Seventeenth in injectMembers; a null SplashAnalytic is accepted and stored.
     */
    public static void injectAnalytic(SplashInteractor instance, SplashAnalytic analytic2) {
        instance.analytic = analytic2;
    }

    /**
     * Eighteenth in injectMembers; no null check.
     */
    public static void injectRetryHelper(SplashInteractor instance, RetryHelper retryHelper2) {
        instance.retryHelper = retryHelper2;
    }

    /**
     * The appUpdateConfig field holds an AutoUpdateManager. It is the first of four update-related
     * fields assigned consecutively in injectMembers.
     */
    public static void injectAppUpdateConfig(SplashInteractor instance, AutoUpdateManager appUpdateConfig2) {
        instance.appUpdateConfig = appUpdateConfig2;
    }

    /**
     * Twentieth in injectMembers; a DownloadManager under the name appUpdateDownloadHandler.
     */
    public static void injectAppUpdateDownloadHandler(SplashInteractor instance, DownloadManager appUpdateDownloadHandler2) {
        instance.appUpdateDownloadHandler = appUpdateDownloadHandler2;
    }

    /**
     * Twenty-first in injectMembers; an InstallManager under the name
     * appUpdateInstallationHandler.
     */
    public static void injectAppUpdateInstallationHandler(SplashInteractor instance, InstallManager appUpdateInstallationHandler2) {
        instance.appUpdateInstallationHandler = appUpdateInstallationHandler2;
    }

    /**
     * Last of the four consecutive update fields; overwrites any earlier ExceptionReporterRegistry
     * without notice.
     */
    public static void injectAppUpdateExceptionHandler(SplashInteractor instance, ExceptionReporterRegistry appUpdateExceptionHandler2) {
        instance.appUpdateExceptionHandler = appUpdateExceptionHandler2;
    }

    /**
     * Twenty-third in injectMembers; the onBoardingApi field holds an OnBoardingStore.
     */
    public static void injectOnBoardingApi(SplashInteractor instance, OnBoardingStore onBoardingApi2) {
        instance.onBoardingApi = onBoardingApi2;
    }

    /**
     * Twenty-fourth in injectMembers; no null check.
     */
    public static void injectIllustrationApi(SplashInteractor instance, IllustrationApi illustrationApi2) {
        instance.illustrationApi = illustrationApi2;
    }

    /**
     * Twenty-fifth in injectMembers; the reference is stored as given.
     */
    public static void injectArgusApi(SplashInteractor instance, ArgusApi argusApi2) {
        instance.argusApi = argusApi2;
    }

    /**
     * Twenty-sixth in injectMembers; the installSourceInfo field is typed InstallAnalytics.
     */
    public static void injectInstallSourceInfo(SplashInteractor instance, InstallAnalytics installSourceInfo2) {
        instance.installSourceInfo = installSourceInfo2;
    }

    /**
     * Twenty-seventh in injectMembers; only the reference is kept.
     */
    public static void injectAppStarterData(SplashInteractor instance, AppStarterData appStarterData2) {
        instance.appStarterData = appStarterData2;
    }

    /**
     * Twenty-eighth in injectMembers; the batchAckNotifier field is typed BufferNotifier.
     */
    public static void injectBatchAckNotifier(SplashInteractor instance, BufferNotifier batchAckNotifier2) {
        instance.batchAckNotifier = batchAckNotifier2;
    }

    /**
     * The appUpdateUiHelper field receives an UpdateDialogFactory. It is assigned twenty-ninth,
     * apart from the other update fields.
     */
    public static void injectAppUpdateUiHelper(SplashInteractor instance, UpdateDialogFactory appUpdateUiHelper2) {
        instance.appUpdateUiHelper = appUpdateUiHelper2;
    }

    /**
     * Thirtieth in injectMembers; the healthCheckStatusApi field is typed HealthCheckStatus.
     */
    public static void injectHealthCheckStatusApi(SplashInteractor instance, HealthCheckStatus healthCheckStatusApi2) {
        instance.healthCheckStatusApi = healthCheckStatusApi2;
    }

    /**
     * The type argument is TallanoSnackbar (the app's snackbar), matching the provider the constructor receives.
     */
    public static void injectVpnSnackbarCallbackProvider(SplashInteractor instance, VpnSnackbarCallbackProvider<TallanoSnackbar> vpnSnackbarCallbackProvider2) {
        // Thirty-first in injectMembers; stored as given.
        instance.vpnSnackbarCallbackProvider = vpnSnackbarCallbackProvider2;
    }

    /**
     * Assigns the last field that injectMembers sets.
     */
    public static void injectVpnSessionManager(SplashInteractor instance, VpnSessionManager vpnSessionManager2) {
        instance.vpnSessionManager = vpnSessionManager2;
    }
}
