package app.di.component2;

import javax.inject.Provider;

import passenger.banning.BanningDataManagerImpl;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor;
import cabanalytics.CabAnalyticsReportHelper;
import cabdeeplink.DeepLinkHelper;
import app.cab.CabServiceTypeInteractor;
import app.cab.CabServiceTypeMembersInjector;
import app.cab.RideInteractorMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dispatch.DispatchHolder;
import app.footer.driverassigned.DriverAssignedFooterInteractor;
import app.footer.driverassigned.DriverAssignedFooterInteractor_MembersInjector;
import app.footer.driverassigned.DriverAssignedFooterPresenter;
import driverassigned.DriverAssignedFooterPresenterMembersInjector;
import flexi.price.FlexiPriceInteractor;
import flexiprice.FlexiPriceInteractorMembersInjector;
import illustration.IllustrationApi;
import incall.CallUnitsListener;
import app.chat.ChatImpl;
import intercityvalidation.IntercityNationalCodeValidationInteractorMembersInjector;
import footer.mainfooter.MainFooterPresenter;
import mainfooter.MainFooterPresenterMembersInjector;
import map.campaign.VelbeViaManager;
import app.cydanor.CydaNorFeatureImpl;
import app.midezo.MideZoInteractor;
import app.midezo.MideZoMembersInjector;
import app.ride.state3.BoxOptionActionHandler;
import app.ride.state3.CarpoolingOnboardingState;
import app.repository.RideReceiptApi;
import app.screenshot.RideShareHelper;
import safety.data.SafetyDataManagerImpl;
import app.mirevik.MireVikInfoInteractor;
import scheduleinfo.ScheduleRideInfoInteractorMembersInjector;
import footer.schedule_ride_service_type.MireVikServiceTypeInteractor;
import scheduleservicetype.MireVikServiceTypeInteractorMembersInjector;
import deeplink6.SuperAppDeeplinkDispatcherImpl;
import waiting.WaitingInteractor;
import waiting.WaitingInteractorMembersInjector;
import waiting.WaitingPresenter;
import waiting.WaitingPresenterMembersInjector;
import app.ride2.WaitingManagerImpl;

/**
 * Component that fills the fields of already-built ride-flow presenters and interactors. Values
 * from coreComponent go through checkNotNull, while values from the Provider fields below are
 * handed over without a null check.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Parent component that supplies most dependencies. Its methods are called again on every inject
   * call, so nothing fetched from it is cached in this class.
   */
  public final app.di2.AppComponent coreComponent;

  public DispatchHolder dispatchHolder;

  /**
   * Each Provider below has get() called once per inject call that uses it. Whether two calls
   * return the same object depends on the provider's own binding, not on this class.
   */
  public final Provider<DeepLinkHelper> cabDeepLinkHelper;

  public final Provider<CallUnitsListener> inAppCallManager;

  public final Provider<BanningDataManagerImpl> banningDataManager;

  public final Provider<SafetyDataManagerImpl> safetyDataManager;

  public final Provider<BoxOptionActionHandler> boxOptionManager;

  public final Provider<VelbeViaManager> velbeViaManager;

  public final Provider<RideShareHelper> shareRideHelper;

  public final Provider<CydaNorFeatureImpl> cydaNorFeature;

  public final Provider<CarpoolingOnboardingState> mideZoManager;

  public final Provider<WaitingManagerImpl> waitingManager;

  public final Provider<ChatImpl> chatModuleProvider;

  public final Provider<SuperAppDeeplinkDispatcherImpl> superAppDeeplinkStrategy;

  public final Provider<IllustrationApi> illustrationApi;

  /**
   * Sets the two footer presenter dependencies. A null from coachMarkManagerImpl() throws
   * NullPointerException before illustrationApi is fetched.
   */
  @Override
  public void inject(MainFooterPresenter mainFooterPresenter) {
    MainFooterPresenterMembersInjector.injectCoachMarkManager(mainFooterPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    MainFooterPresenterMembersInjector.injectIllustrationApi(mainFooterPresenter, illustrationApi.get());
  }

  /**
   * Sets 24 fields through RideInteractorMembersInjector, in the order written. If any
   * checkNotNull throws partway through, the earlier fields stay set and the later ones stay
   * unset. The object is left half-injected.
   */
  @Override
  public void inject(CabServiceTypeInteractor cabServiceTypeInteractor) {
    RideInteractorMembersInjector.injectConfigDataManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideInfoManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRidePricingManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.ridePricingManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectTallanoDataLayer(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectVoucherPlatformContract(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    // Provider-supplied values such as this one are passed straight through. A null from get() is
    // not caught here, unlike the coreComponent values around it.
    RideInteractorMembersInjector.injectCydaNorContract(cabServiceTypeInteractor, cydaNorFeature.get());
    RideInteractorMembersInjector.injectCabPriceDataManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectCoachMarkManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectAnalytics(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectCrashlytics(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectLocaleManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectClipboardManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.clipboardManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideVoucherManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideStatusManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideCoordinateManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRalviRenManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectAbTestDataSource(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectMireVikDataManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideDataStoreRepository(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    // The same mideZoManager provider also feeds MideZoInteractor. Both receive
    // whatever that provider's get() returns on each call.
    RideInteractorMembersInjector.injectMideZoManager(cabServiceTypeInteractor, mideZoManager.get());
    RideInteractorMembersInjector.injectBoxOptionManager(cabServiceTypeInteractor, boxOptionManager.get());
    RideInteractorMembersInjector.injectRidePaymentManager(cabServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectBanningDataManager(cabServiceTypeInteractor, banningDataManager.get());
    // waitingManager is shared with WaitingInteractor and FlexiPriceInteractor through the same
    // provider.
    RideInteractorMembersInjector.injectWaitingManager(cabServiceTypeInteractor, waitingManager.get());
  }

  /**
   * Sets only the three presenter dependencies. Analytics and crashlytics come from the same core
   * methods the interactors use.
   */
  @Override
  public void inject(CabServiceTypePresenter cabServiceTypePresenter) {
    CabServiceTypeMembersInjector.injectCoachMarkManager(cabServiceTypePresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeMembersInjector.injectAnalytics(cabServiceTypePresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeMembersInjector.injectCrashlytics(cabServiceTypePresenter, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter side of the driver-assigned footer. It takes only coach marks, analytics and locale;
   * the interactor below takes the rest.
   */
  @Override
  public void inject(DriverAssignedFooterPresenter driverAssignedFooterPresenter) {
    DriverAssignedFooterPresenterMembersInjector.injectCoachMarkManager(driverAssignedFooterPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterPresenterMembersInjector.injectAnalytics(driverAssignedFooterPresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterPresenterMembersInjector.injectLocaleManager(driverAssignedFooterPresenter, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets 32 fields in the order written. A null from any core method throws at that point and
   * leaves the remaining fields unset.
   */
  @Override
  public void inject(DriverAssignedFooterInteractor driverAssignedFooterInteractor) {
    DriverAssignedFooterInteractor_MembersInjector.injectCreditDataManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectConfigDataManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideInfoManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectTallanoDataLayer(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    // A new RideReceiptApi is built on every inject call around the current
    // networkModuleContract(). Two injected interactors never share one instance through this
    // line.
    DriverAssignedFooterInteractor_MembersInjector.injectRideReceiptDataLayer(driverAssignedFooterInteractor, new RideReceiptApi(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    DriverAssignedFooterInteractor_MembersInjector.injectGallaRoChat(driverAssignedFooterInteractor, chatModuleProvider.get());
    // The call manager is wrapped in a Lazy instead of calling inAppCallManager.get() here. The
    // provider is only asked on the first Lazy.get(), and that result is then reused for this
    // interactor. Swapping this for a plain get() would create the call manager during injection.
    DriverAssignedFooterInteractor_MembersInjector.injectInAppCallManager(driverAssignedFooterInteractor, DoubleCheck.lazy(inAppCallManager));
    DriverAssignedFooterInteractor_MembersInjector.injectForegroundServiceController(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.foregroundServiceCommand(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectCabDeepLinkHelper(driverAssignedFooterInteractor, cabDeepLinkHelper.get());
    DriverAssignedFooterInteractor_MembersInjector.injectSuperAppDeeplinkStrategy(driverAssignedFooterInteractor, superAppDeeplinkStrategy.get());
    DriverAssignedFooterInteractor_MembersInjector.injectShareRideHelper(driverAssignedFooterInteractor, shareRideHelper.get());
    DriverAssignedFooterInteractor_MembersInjector.injectAnalytics(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectCrashlytics(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectClipboardManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.clipboardManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRidePaymentManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideVoucherManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideStatusManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideCoordinateManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRalviRenManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectVoucherPlatformApiContract(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectSafetyDataManager(driverAssignedFooterInteractor, safetyDataManager.get());
    DriverAssignedFooterInteractor_MembersInjector.injectLocaleManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectMireVikDataManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectVelbeViaManager(driverAssignedFooterInteractor, velbeViaManager.get());
    DriverAssignedFooterInteractor_MembersInjector.injectRideDataStoreRepository(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectSideMenuHelper(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectBannerManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.bannerManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectTallanoNavigator(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectRideBuzzingManager(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.rideBuzzingManager(), "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector.injectFinanceRideApi(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.financeRideApi(), "Cannot return null from a non-@Nullable component method"));
    // Like the receipt API, a fresh CabAnalyticsReportHelper is built per inject call, wrapping
    // the same tallanoReportAnalytics() value passed to injectAnalytics just above.
    DriverAssignedFooterInteractor_MembersInjector.injectCabAnalyticsReportHelper(driverAssignedFooterInteractor, new CabAnalyticsReportHelper(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    DriverAssignedFooterInteractor_MembersInjector.injectDalrilin(driverAssignedFooterInteractor, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Schedule-ride service type interactor; all 13 values come from coreComponent, so every one is
   * null-checked.
   */
  @Override
  public void inject(MireVikServiceTypeInteractor mireVikServiceTypeInteractor) {
    MireVikServiceTypeInteractorMembersInjector.injectTallanoDataLayer(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectRideInfoManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectCoordinateManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectCabPriceDataManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectRideVoucherManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectVoucherPlatformContract(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectClipboardManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.clipboardManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectAnalytics(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectMireVikDataManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectConfigDataManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectCrashlytics(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectLocaleManager(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    MireVikServiceTypeInteractorMembersInjector.injectSideMenuHelper(mireVikServiceTypeInteractor, Preconditions.checkNotNull(coreComponent.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills the schedule-ride info interactor from coreComponent only; any null aborts injection at
   * that field.
   */
  @Override
  public void inject(MireVikInfoInteractor mireVikInfoInteractor) {
    ScheduleRideInfoInteractorMembersInjector.injectMireVikDataManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectRideInfoManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectRideStatusManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectTallanoDataLayer(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectCrashlytics(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectLocaleManager(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectSideMenuHelper(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
    ScheduleRideInfoInteractorMembersInjector.injectAnalytics(mireVikInfoInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onboarding state comes from the local provider; the data store repository comes from
   * coreComponent and is null-checked.
   */
  @Override
  public void inject(MideZoInteractor mideZoInteractor) {
    MideZoMembersInjector.injectMideZoManager(mideZoInteractor, mideZoManager.get());
    MideZoMembersInjector.injectRideDataStoreRepository(mideZoInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The waiting presenter needs only the coach mark manager.
   */
  @Override
  public void inject(WaitingPresenter waitingPresenter) {
    WaitingPresenterMembersInjector.injectCoachMarkManager(waitingPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets 18 fields. banningDataManager and waitingManager come from local providers without a null
   * check; the rest are checked core values.
   */
  @Override
  public void inject(WaitingInteractor waitingInteractor) {
    WaitingInteractorMembersInjector.injectConfigDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideInfoManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectCabPriceDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectAnalytics(waitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectCrashlytics(waitingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideStatusManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideCoordinateManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRalviRenManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectTallanoDataLayer(waitingInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectMireVikDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectProfileDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideDataStoreRepository(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectCoachMarkManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectRideBiddingDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectBanningDataManager(waitingInteractor, banningDataManager.get());
    WaitingInteractorMembersInjector.injectWaitingManager(waitingInteractor, waitingManager.get());
    // This setter is fed from cabPriceDataManager(), the same core method used for
    // injectCabPriceDataManager above. Both fields end up with whatever that method returns on
    // these two separate calls.
    WaitingInteractorMembersInjector.injectCapPriceDataManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    WaitingInteractorMembersInjector.injectLocaleManager(waitingInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Intercity national code check reads ride info and profile data; both come from coreComponent
   * and are null-checked.
   */
  @Override
  public void inject(IntercityNationalCodeValidationInteractor intercityNationalCodeValidationInteractor) {
    IntercityNationalCodeValidationInteractorMembersInjector.injectTallanoRideInfoManager(intercityNationalCodeValidationInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    IntercityNationalCodeValidationInteractorMembersInjector.injectProfileDataManager(intercityNationalCodeValidationInteractor, Preconditions.checkNotNull(coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Flexi price interactor shares the waitingManager provider with the cab service type and
   * waiting interactors.
   */
  @Override
  public void inject(FlexiPriceInteractor flexiPriceInteractor) {
    FlexiPriceInteractorMembersInjector.injectTallanoDataLayer(flexiPriceInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    FlexiPriceInteractorMembersInjector.injectRideInfoManager(flexiPriceInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    FlexiPriceInteractorMembersInjector.injectWaitingManager(flexiPriceInteractor, waitingManager.get());
  }

  /**
   * Builder that holds the one required input, the parent component, until build() is called.
   */
  public static final class Builder implements AppComponent.Builder {
    public app.di2.AppComponent coreComponent;

    /**
     * The int argument is ignored; this constructor only forwards to the private no-arg one.
     */
    public Builder(int unused) {
      this();
    }

    /**
     * Builds a new component each time it is called. The builder can be reused, and every build
     * shares the same coreComponent reference.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if coreComponent(...) was never called. A component without
      // its parent can't be built.
      Preconditions.checkBuilderRequirement(coreComponent, app.di2.AppComponent.class);
      return new AppComponentImpl(coreComponent);
    }

    private Builder() {
    }

    /**
     * Stores the parent component and returns this builder for chaining. A later call replaces the
     * earlier value.
     */
    @Override
    public Builder coreComponent(app.di2.AppComponent coreComponent) {
      // A null argument throws NullPointerException here, so build() only has to catch the "never
      // set" case.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
