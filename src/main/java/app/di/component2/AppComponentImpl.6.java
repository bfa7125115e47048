package app.di.component2;

import appstarter.AppStarterData;
import app.resources11.AppStartupListener;
import app.resources11.DeepLinkHandlerMembersInjector;
import app.update2.AppUpdateConfigImpl;
import app.update2.AppUpdateDownloadHandlerImpl;
import app.update2.AppUpdateExceptionHandlerImpl;
import app.update2.AppUpdateInstallationHandlerImpl;
import app.appupdate.di.AppUpdateUiHelperFactory;
import argus.ArgusApi;
import authdi.AlakCreatorModule;
import authdi.CaptchaModule;
import authdi.GetOtpSessionModule;
import authdi.SetOtpSessionModule;
import passenger.banning.BanningDataManagerImpl;
import cab.tallano.cab.activities.RootActivity;
import area.gateway.presenter.AreaGatewayPresenter;
import cab.tallano.passenger.PassengerApplication;
import cab.tallano.passenger.app_starter.LauncherActivity;
import cabdeeplink.CabDeepLinkHelper;
import cabdeeplink.CabDeepLinkStrategy;
import core.CoreComponent;
import dagger.internal.Preconditions;
import deeplink8.DeepLinkStorage;
import app.di.healthcheck.HealthCheckAnalyticsFactory;
import app.di.healthcheck.HealthCheckStatusFactory;
import app.di.healthcheck.NetworkModuleFactory;
import app.di.healthcheck.VpnCheckFactory;
import illustration.IllustrationApi;
import inappcall.InAppCallManager;
import javax.inject.Provider;
import app.resources10.LauncherActivity_MembersInjector;
import app.locale2.PersianLocaleChecker;
import notification.permission.NotificationAnalytics;
import notification.permission.NotificationPermissionPartialInteractor;
import deeplink6.OnboardingCheckerImpl;
import ordercenter.OrderCenterPresenter;
import passkey.PasskeyCredentialRepository;
import passkeydi.PasskeyModule;
import app.authentication.phonenumberentry.AuthMembersInjector;
import app.authentication.phonenumberentry.PhoneNumberEntryInteractor;
import phoneverification.PhoneVerificationListener;
import app.auth.recover.RecoverAccountInteractor;
import app.auth.recover.RecoverAccountMembersInjector;
import recoververification.RecoverAccountVerificationInteractor;
import recoververification.RecoverAccountVerificationMembersInjector;
import recurring.RecurringModule;
import app.retry.RetryHelper;
import app.retry.SplashRetryLocalStorage;
import ridehistory.RideHistoryPresenter;
import app.ridehistory.details.RideHistoryDetailsAnalytics;
import app.ridehistory.details.RideHistoryDetailsInteractor;
import ridehistorydetails.RideHistoryDetailsInteractorMembersInjector;
import app.ridehistory.details.RideHistoryDetailsPresenter;
import ridehistorydetails.RideHistoryDetailsPresenterMembersInjector;
import ride.waiting.RideWaitingInteractor;
import ridewaiting.RideWaitingInteractorMembersInjector;
import ride.waiting.RideWaitingPresenter;
import ridewaiting.RideWaitingPresenterMembersInjector;
import rootactivity.RootActivityMembersInjector;
import safety.data.SafetyDataManagerImpl;
import mimetro.MimeTroPresenter;
import app.ride.safety.ScreenCaptureHandler;
import app.setupprofile.SetupProfileInteractor;
import setupprofile.SetupProfileInteractorMembersInjector;
import sidemenu.SideMenuPresenter;
import snackbar.SnackbarCallbackProvider;
import sos.SOSDataManagerImpl;
import app.splash.InjectedSplashNavigationHelper;
import app.splash.SplashInteractor;
import app.splash.SplashInteractorMembersInjector;
import app.starter.analytics.SplashAnalytic;
import app.starter.analytics.SplashRetryAnalytic;
import splashdi.SplashRetryModule;
import startupapi.StartupApi;
import support.help.SupportHelpPresenter;
import tipping.TippingDataManager;
import verifyotp.VerifyOtpInteractor;
import verifyotp.VerifyOtpInteractorMembersInjector;
import vpn.VpnSessionManager;

/**
 * Graph for the app module. Services declared on CoreComponent are read from it on every inject
 * call, while module-local objects come from the Provider fields below. The fields are final and
 * can only be set when the component is constructed, so one instance never switches to another
 * CoreComponent.
 */
public final class AppComponentImpl implements AppComponent {
  public final CoreComponent coreComponent;
  public final ContextProvider contextProvider;
  public final CoreApiProvider coreApiProvider;
  /**
   * This field and splashRetryStoreProvider have the same generic type. Swapping them at a use
   * site still compiles but mixes notification-permission and splash-retry data, so keep each
   * field tied to its own consumer.
   */
  public final Provider<e2.k_2<j2.f_2>> notificationPermissionStoreProvider;
  public final Provider<DeepLinkStorage> provideDeepLinkStorageProvider;
  public final Provider<PasskeyCredentialRepository> providePasskeyRepositoryProvider;
  public final Provider<e2.k_2<j2.f_2>> splashRetryStoreProvider;
  public final CoreServiceProvider coreServiceProvider;
  public final Provider<AppUpdateConfigImpl> appUpdateConfigProvider;
  public final Provider<AppUpdateExceptionHandlerImpl> appUpdateExceptionHandlerProvider;
  public final Provider<AppUpdateDownloadHandlerImpl> appUpdateDownloadHandlerProvider;
  public final Provider<AppUpdateInstallationHandlerImpl> appUpdateInstallationHandlerProvider;
  public final Provider<StartupApi> startupApiProvider;
  public final Provider<IllustrationApi> illustrationApiProvider;
  public final Provider<ArgusApi> provideArgusApiProvider;
  public final Provider<VpnSessionManager> provideVpnSessionManagerProvider;
  public final Provider<CabDeepLinkHelper> cabDeepLinkHelperProvider;
  public final Provider<SOSDataManagerImpl> sosDataManagerProvider;
  public final Provider<InAppCallManager> inAppCallManagerProvider;
  public final Provider<ScreenCaptureHandler> screenCaptureHelperProvider;
  public final Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider;
  public final Provider<BanningDataManagerImpl> banningDataManagerProvider;
  public final Provider<SafetyDataManagerImpl> safetyDataManagerProvider;
  public final Provider<TippingDataManager> tippingDataManagerProvider;
  public final Provider<RecurringModule> recurringModuleProvider;

  /**
   * The only way to obtain the component. coreComponent is required, and build() may be called
   * more than once, giving a separate component each time over the same CoreComponent.
   */
  public static final class Builder implements AppComponent.Builder {
    public CoreComponent coreComponent;

    // Access constructor; the argument is not used.
    public Builder(int ignored) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder coreComponent(CoreComponent component) {
      // Rejects null at the setter, so a bad argument fails where it is passed instead of later in
      // build().
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if coreComponent(...) was never called, so an incomplete
      // builder cannot produce a component.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent);
    }
  }

  /**
   * No members of this type are supplied by this component, so the call does nothing. The same
   * holds for the other empty inject methods below.
   */
  @Override
  public void inject(OrderCenterPresenter orderCenterPresenter) {
  }

  @Override
  public void inject(SupportHelpPresenter supportHelpPresenter) {
  }

  @Override
  public void inject(SideMenuPresenter sideMenuPresenter) {
  }

  @Override
  public void inject(PhoneVerificationListener phoneVerificationListener) {
  }

  @Override
  public void inject(MimeTroPresenter mimeTroPresenter) {
  }

  @Override
  public void inject(AreaGatewayPresenter areaGatewayPresenter) {
  }

  @Override
  public void inject(RideHistoryPresenter rideHistoryPresenter) {
  }

  @Override
  public void inject(PassengerApplication passengerApplication) {
  }

  /**
   * Fills every injectable member of the splash interactor. Objects built with new, and those from
   * module factories, are fresh per call. Values from Provider fields depend on each provider's
   * scoping. Calling this twice on the same interactor replaces the earlier objects.
   */
  @Override
  public void inject(SplashInteractor splashInteractor) {
    // Every core getter is wrapped in checkNotNull because CoreComponent declares these methods
    // non-@Nullable. A null fails here with a NullPointerException carrying this message, at
    // injection time rather than on first use inside the interactor.
    SplashInteractorMembersInjector.injectConfigDataManager(splashInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectAccountHelper(splashInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectNetworkModules(splashInteractor, Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectDynamicEndpointsManager(splashInteractor, Preconditions.checkNotNull(coreComponent.dynamicEndPointManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectCrashlytics(splashInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectReportConfig(splashInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportConfig(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectFeatureAppManager(splashInteractor, Preconditions.checkNotNull(coreComponent.featureAppManagerApi(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectGmsVendorServiceHelper(splashInteractor, Preconditions.checkNotNull(coreComponent.gmsVendorServiceHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectVendorServiceAvailabilityHelper(splashInteractor, Preconditions.checkNotNull(coreComponent.appVendorServiceAvailabilityHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectRideInfoManager(splashInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectEventManager(splashInteractor, Preconditions.checkNotNull(coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectLocationDataManager(splashInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    // Builds a new navigation helper on every call and wraps the deep-link storage in its own
    // AppStarterData. The passkey argument is computed once, here, from the passkey repository and
    // the config manager, so the helper sees a value fixed at injection time. A passkey created
    // after this call is not reflected until the interactor is injected again.
    SplashInteractorMembersInjector.injectSplashNavigationHelper(splashInteractor, new InjectedSplashNavigationHelper(Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.jalleLinManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"), new AppStarterData(provideDeepLinkStorageProvider.get()), Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"), PasskeyModule.provideIsAnyCreatedPasskeyExist$impl_ProdGooglePlayRelease(providePasskeyRepositoryProvider.get(), Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"))));
    SplashInteractorMembersInjector.injectProfileDataManager(splashInteractor, Preconditions.checkNotNull(coreComponent.setProfileDataManager(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectSharedPreferencesManager(splashInteractor, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // The permission interactor and its analytics wrapper are created per injection. Crashlytics
    // and analytics are taken from the core component, and the store is taken from the
    // permission-store provider.
    SplashInteractorMembersInjector.injectNotificationPermissionInteractor(splashInteractor, new NotificationPermissionPartialInteractor(notificationPermissionStoreProvider.get(), Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"), new NotificationAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"))));
    // createContextHelper() is called again for the install-source member below. Whether the two
    // members share one object depends on that method.
    SplashInteractorMembersInjector.injectAnalytic(splashInteractor, new SplashAnalytic(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.accessibilityManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.gmsVendorServiceHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.hmsVendorServiceHelper(), "Cannot return null from a non-@Nullable component method"), createContextHelper()));
    // A new RetryHelper and local storage are created per injection. Only the store from
    // splashRetryStoreProvider carries retry state across instances, and that store is wrapped in
    // SplashRetryLocalStorage before the repository is built.
    SplashInteractorMembersInjector.injectRetryHelper(splashInteractor, new RetryHelper(SplashRetryModule.provideSplashRetryRepository$impl_ProdGooglePlayRelease(new SplashRetryLocalStorage(splashRetryStoreProvider.get())), new SplashRetryAnalytic(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"))));
    SplashInteractorMembersInjector.injectAppUpdateConfig(splashInteractor, appUpdateConfigProvider.get());
    SplashInteractorMembersInjector.injectAppUpdateDownloadHandler(splashInteractor, appUpdateDownloadHandlerProvider.get());
    SplashInteractorMembersInjector.injectAppUpdateInstallationHandler(splashInteractor, appUpdateInstallationHandlerProvider.get());
    SplashInteractorMembersInjector.injectAppUpdateExceptionHandler(splashInteractor, appUpdateExceptionHandlerProvider.get());
    // The onboarding checker gets its own ride-status helper from createRideStatusHelper(),
    // independent of the rideStatusManager passed to the navigation helper.
    SplashInteractorMembersInjector.injectOnBoardingApi(splashInteractor, new OnboardingCheckerImpl(createRideStatusHelper()));
    SplashInteractorMembersInjector.injectIllustrationApi(splashInteractor, illustrationApiProvider.get());
    SplashInteractorMembersInjector.injectArgusApi(splashInteractor, provideArgusApiProvider.get());
    SplashInteractorMembersInjector.injectInstallSourceInfo(splashInteractor, createContextHelper());
    // This is a second AppStarterData, separate from the one given to the navigation helper above.
    // Both wrap whatever provideDeepLinkStorageProvider returns, so deep-link state is shared only
    // if that provider hands back the same storage on each get().
    SplashInteractorMembersInjector.injectAppStarterData(splashInteractor, new AppStarterData(provideDeepLinkStorageProvider.get()));
    SplashInteractorMembersInjector.injectBatchAckNotifier(splashInteractor, Preconditions.checkNotNull(coreComponent.batchAckNotifier(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractorMembersInjector.injectAppUpdateUiHelper(splashInteractor, AppUpdateUiHelperFactory.provideAppUpdateUiHelper$impl_ProdGooglePlayRelease());
    // Health status combines three inputs: the network module derived from the core network
    // contract, a Persian-locale check created here, and a VPN check built from the application
    // context.
    SplashInteractorMembersInjector.injectHealthCheckStatusApi(splashInteractor, HealthCheckStatusFactory.provideHealthCheckStatus(NetworkModuleFactory.provideTallanoNetworkModule(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")), new PersianLocaleChecker(), VpnCheckFactory.provideCheckVpnConnection(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"))));
    // The snackbar callback provider reports through health-check notification analytics built on
    // the shared analytics reporter.
    SplashInteractorMembersInjector.injectVpnSnackbarCallbackProvider(splashInteractor, new SnackbarCallbackProvider<>(HealthCheckAnalyticsFactory.provideHealthCheckNotificationAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"))));
    SplashInteractorMembersInjector.injectVpnSessionManager(splashInteractor, provideVpnSessionManagerProvider.get());
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    LauncherActivity_MembersInjector.injectArgusApi(launcherActivity, provideArgusApiProvider.get());
  }

  /**
   * Each use case below calls createDataHelper() separately, so sharing of underlying state
   * between the get, save and captcha use cases depends on that method.
   */
  @Override
  public void inject(PhoneNumberEntryInteractor phoneNumberEntryInteractor) {
    AuthMembersInjector.injectAuthenticationDataLayer(phoneNumberEntryInteractor, authenticationDataLayer());
    AuthMembersInjector.injectLocaleManager(phoneNumberEntryInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    AuthMembersInjector.injectAuthAnalyticsReportHelper(phoneNumberEntryInteractor, authAnalyticHelper());
    // The dialog creator comes from a no-argument module method and needs nothing from the core
    // component.
    AuthMembersInjector.injectAlakDialogCreator(phoneNumberEntryInteractor, AlakCreatorModule.provideAlakCreator$authentication_ProdGooglePlayRelease());
    AuthMembersInjector.injectGetOtpSessionUseCase(phoneNumberEntryInteractor, GetOtpSessionModule.provideGetOtpSessionUseCase(createDataHelper()));
    AuthMembersInjector.injectSaveOtpSessionUseCase(phoneNumberEntryInteractor, SetOtpSessionModule.provideSetOtpSessionUseCase(createDataHelper()));
    AuthMembersInjector.injectCaptchaUseCase(phoneNumberEntryInteractor, CaptchaModule.provideCaptchaUseCase(createDataHelper()));
  }

  /**
   * Both analytics members are filled by separate authAnalyticHelper() calls. If that method
   * builds a new object each time, the two members are distinct instances.
   */
  @Override
  public void inject(VerifyOtpInteractor verifyOtpInteractor) {
    VerifyOtpInteractorMembersInjector.injectAuthenticationDataLayer(verifyOtpInteractor, authenticationDataLayer());
    VerifyOtpInteractorMembersInjector.injectAuthAnalyticsReportHelper(verifyOtpInteractor, authAnalyticHelper());
    VerifyOtpInteractorMembersInjector.injectAnalytics(verifyOtpInteractor, authAnalyticHelper());
    VerifyOtpInteractorMembersInjector.injectCrashlytics(verifyOtpInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    VerifyOtpInteractorMembersInjector.injectNavigator(verifyOtpInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    VerifyOtpInteractorMembersInjector.injectGetOtpSessionUseCase(verifyOtpInteractor, GetOtpSessionModule.provideGetOtpSessionUseCase(createDataHelper()));
    VerifyOtpInteractorMembersInjector.injectSaveOtpSessionUseCase(verifyOtpInteractor, SetOtpSessionModule.provideSetOtpSessionUseCase(createDataHelper()));
    VerifyOtpInteractorMembersInjector.injectAlakDialogCreator(verifyOtpInteractor, AlakCreatorModule.provideAlakCreator$authentication_ProdGooglePlayRelease());
    VerifyOtpInteractorMembersInjector.injectAccountHelper(verifyOtpInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the data layer, account helper, analytics and navigator on the profile setup interactor.
   */
  @Override
  public void inject(SetupProfileInteractor editProfileInteractor) {
    SetupProfileInteractorMembersInjector.injectAuthenticationDataLayer(editProfileInteractor, authenticationDataLayer());
    SetupProfileInteractorMembersInjector.injectAccountHelper(editProfileInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    SetupProfileInteractorMembersInjector.injectAnalytics(editProfileInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SetupProfileInteractorMembersInjector.injectNavigator(editProfileInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the data layer and analytics are set on this interactor.
   */
  @Override
  public void inject(RecoverAccountInteractor recoverAccountInteractor) {
    RecoverAccountMembersInjector.injectDataLayer(recoverAccountInteractor, authenticationDataLayer());
    RecoverAccountMembersInjector.injectAnalytics(recoverAccountInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the data layer, account helper, analytics and navigator for the verification step of
   * account recovery.
   */
  @Override
  public void inject(RecoverAccountVerificationInteractor recoverAccountVerificationInteractor) {
    RecoverAccountVerificationMembersInjector.injectAuthenticationDataLayer(recoverAccountVerificationInteractor, authenticationDataLayer());
    RecoverAccountVerificationMembersInjector.injectAccountHelper(recoverAccountVerificationInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    RecoverAccountVerificationMembersInjector.injectAnalytics(recoverAccountVerificationInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RecoverAccountVerificationMembersInjector.injectNavigator(recoverAccountVerificationInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The SOS, in-app call and screen-capture members come from this component's providers.
   * Everything else is read from the core component.
   */
  @Override
  public void inject(RootActivity rootActivity) {
    RootActivityMembersInjector.injectTallanoConfigDataManager(rootActivity, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectRideInfoManager(rootActivity, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectMapModule(rootActivity, Preconditions.checkNotNull(coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectCabDeepLinkHelper(rootActivity, cabDeepLinkHelperProvider.get());
    RootActivityMembersInjector.injectTallanoNavigator(rootActivity, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectCrashlytics(rootActivity, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectRideStatusManager(rootActivity, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RootActivityMembersInjector.injectSosDataManager(rootActivity, sosDataManagerProvider.get());
    RootActivityMembersInjector.injectInAppCallManager(rootActivity, inAppCallManagerProvider.get());
    RootActivityMembersInjector.injectScreenCaptureHelper(rootActivity, screenCaptureHelperProvider.get());
    RootActivityMembersInjector.injectGalmelor(rootActivity, Preconditions.checkNotNull(coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The startup listener gets the core deep-link handler plus the cab strategy from the local
   * provider.
   */
  @Override
  public void inject(AppStartupListener appStartupListener) {
    DeepLinkHandlerMembersInjector.injectDeepLinkHandler(appStartupListener, Preconditions.checkNotNull(coreComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method"));
    DeepLinkHandlerMembersInjector.injectCabDeepLinkStrategy(appStartupListener, cabDeepLinkStrategyProvider.get());
  }

  /**
   * The banning manager is the only member not taken from the core component. It comes from
   * banningDataManagerProvider.
   */
  @Override
  public void inject(RideWaitingInteractor rideWaitingInteractor) {
    RideWaitingInteractorMembersInjector.injectConfigDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideInfoManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectCabPriceDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectAnalytics(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectCrashlytics(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideStatusManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideCoordinateManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRalviRenManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectTallanoDataLayer(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectMireVikDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectProfileDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideDataStoreRepository(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectCoachMarkManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectRideBiddingDataManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"));
    RideWaitingInteractorMembersInjector.injectBanningDataManager(rideWaitingInteractor, banningDataManagerProvider.get());
    RideWaitingInteractorMembersInjector.injectLocaleManager(rideWaitingInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RideWaitingPresenter rideWaitingPresenter) {
    RideWaitingPresenterMembersInjector.injectCoachMarkManager(rideWaitingPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Analytics is set twice in two forms: the raw reporter, and a RideHistoryDetailsAnalytics
   * wrapper built over that same reporter type on each call.
   */
  @Override
  public void inject(RideHistoryDetailsInteractor rideHistoryDetailsInteractor) {
    RideHistoryDetailsInteractorMembersInjector.injectLocaleManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectAnalytics(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideHistoryDetailsAnalytics(rideHistoryDetailsInteractor, new RideHistoryDetailsAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    RideHistoryDetailsInteractorMembersInjector.injectSosDataManager(rideHistoryDetailsInteractor, sosDataManagerProvider.get());
    RideHistoryDetailsInteractorMembersInjector.injectSafetyDataManager(rideHistoryDetailsInteractor, safetyDataManagerProvider.get());
    RideHistoryDetailsInteractorMembersInjector.injectTallanoDataLayer(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectConfigDataManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectTippingDataManager(rideHistoryDetailsInteractor, tippingDataManagerProvider.get());
    RideHistoryDetailsInteractorMembersInjector.injectAbTestDataSource(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectMireVikDataManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideCoordinateManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideInfoManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideStatusManager(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectTallanoNavigator(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsInteractorMembersInjector.injectRideDataStoreRepository(rideHistoryDetailsInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    // The recurring module comes from the local provider, not from the core component.
    RideHistoryDetailsInteractorMembersInjector.injectRecurringModule(rideHistoryDetailsInteractor, recurringModuleProvider.get());
  }

  /**
   * The presenter receives only config and analytics. Ride data is reached through the interactor.
   */
  @Override
  public void inject(RideHistoryDetailsPresenter rideHistoryDetailsPresenter) {
    RideHistoryDetailsPresenterMembersInjector.injectConfigDataManager(rideHistoryDetailsPresenter, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryDetailsPresenterMembersInjector.injectAnalytics(rideHistoryDetailsPresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }
}
