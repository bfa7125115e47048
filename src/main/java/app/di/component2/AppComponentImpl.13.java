package app.di.component2;

import android.app.Application;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import javax.inject.Provider;

import account.AccountHelper;
import analytics.AnalyticsReporter;
import cab.tallano.core.infra.location.LocationDataManager;
import config.ConfigDataManager;
import config.ProFeatureFlags;
import core.CoreComponent;
import crashlytics.CrashlyticsLogger;
import credit.CreditDataManager;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import deeplink.LocationDeepLinkManager;
import app.deeplink6.DeepLinkHandler;
import dispatchers.DispatcherProvider;
import app.map.action.DrawCommandApi;
import app.drawing.DrawCommandQueue;
import drawing.DrawCommandQueueFactory;
import app.drawing.DrawCommandRelay;
import app.drawing.MapDrawCommandFactory;
import app.drive.DriveSubcomponent;
import app.driver.marker.DriverLocationUpdater;
import driverlocation.DriverLocationUpdaterFactory;
import elmerio.DriverStateFactory;
import elmerio.RideStateFactory;
import elmerio.TripStateFactory;
import driversource.DriverSourceFactory;
import app.movement.LocationDurationCalculatorFactory;
import endpoint.DynamicEndPointManager;
import app.socket.EventManager;
import feature.FeatureRepository;
import geo.GeoLocationFactory;
import guideanalytics.GuideAnalyticEvents;
import pritatix.di.GuideListComponent;
import app.guide.GuideNetworkDataSource;
import guide.GuideListInteractor;
import guidelist.GuideListInteractorInjector;
import guiderepository.GuideRepository;
import retention.GuideRepositoryFactory;
import guidescreen.GuideScreen;
import guidescreen.GuideScreenInjector;
import time3.SystemTimeProvider;
import keyboard.KeyboardHelper;
import keyvalue.KeyValueStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import locale.LocaleManager;
import location.BufferedLocationQueueFactory;
import locationrequest.LocationRequester;
import app.logger.contract.Logger2;
import app.map.MapModule;
import messaging.MessageCenter;
import messaging.MessageHandler;
import movement.MovementCoordinator;
import movement.MovementCoordinatorFactory;
import movement.MovementSourceFactory;
import movementconfig.MovementConfigFactory;
import movementdelegate.MovementDelegateFactory;
import navigation.AppNavigator;
import payment.network.DataLayer;
import network.NetworkModuleContract;
import networkclient.NetworkClient;
import app.notifier.FlowNotifier;
import notifier.RxEventNotifier;
import app.movement.LongUnaryOperationFactory;
import options.OptionsRepository;
import payment.PaymentDataLayer;
import prefs.SharedPrefManager;
import app.cab.pricing.CabPriceRepository;
import profile.ProfileDataManager;
import app.ride.state3.EventChannel;
import ride.RideCoordinateManager;
import ride.RideOptionManager;
import ride.RidePaymentManager;
import ride.RideSosManager;
import app.ride.state3.RideStateManager;
import ride.RideStatusManager;
import ride.RideSupportManager;
import ride.RideVoucherManager;
import ride.ScheduleRideManager;
import app.ride.state3.ServiceTypeEtaState;
import route.RouteDataSourceFactory;
import route.RouteRepositoryFactory;
import app.route.RouteFetcherFactory;
import app.route.RoutePresenterFactory;
import routepreview.RoutePreviewStateFactory;
import app.routepreview.RoutePreviewUseCaseFactory;
import app.sandbox2.SandboxSupport;
import session.UserSession;
import smoothconfig.ZenlaFenConfig;
import zenlafen.ZenlaFenFactory;
import zenlafen.ZenlaFenSourceFactory;
import time.TimeSourceFactory;

/**
 * Dagger-style component built on a CoreComponent. Each nested *Provider class reads one object
 * from that core on every get() and caches nothing, so scoping is whatever the core gives. Core
 * objects that come back null fail at get() with a NullPointerException, not at build time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  // Unlike the other providers it is not final and is not set by the constructor, so it stays null
  // until assigned.
  public Provider<GuideAnalyticEvents> guideAnalyticEvents;

  public final CoreComponent coreComponent;

  public final ContextProvider contextProvider;

  public final SharedPrefManagerProvider sharedPrefManagerProvider;

  // Three fields share this exact type (also secondaryDataStoreProvider and
  // tertiaryDataStoreProvider). Only the field tells them apart, so swapping them still compiles.
  public final Provider<e2.k_2<j2.f_2>> primaryDataStoreProvider;

  public final Provider<FeatureRepository> featureRepositoryProvider;

  public final Provider<OptionsRepository> optionsRepositoryProvider;

  public final Provider<e2.k_2<j2.f_2>> secondaryDataStoreProvider;

  public final Provider<KeyValueStore> keyValueStoreProvider;

  public final Provider<e2.k_2<j2.f_2>> tertiaryDataStoreProvider;

  public final Provider<MessageHandler> messageHandlerProvider;

  public final ConfigDataManagerProvider configDataManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  // Holds an ApiProvider, which yields the CrashlyticsLogger, not the AnalyticsReporter.
  public final ApiProvider analyticsProvider;

  public final Provider<MessageCenter> messageCenterProvider;

  public final Provider<LocationRequester> locationRequesterProvider;

  // Kept as the factory type, not wrapped in Provider, and cast where it is passed on.
  public final TimeSourceFactory timeSourceFactory;

  public final Provider<KeyboardHelper> keyboardHelperProvider;

  public final Provider<GuideNetworkDataSource> guideDataSourceProvider;

  public final Provider<ZenlaFenConfig> zenlaFenConfigProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public static final class Builder implements AppComponent.Builder {
    public CoreComponent coreComponent;

    /**
     * The int argument is not read. It only chooses this public overload over the private
     * constructor.
     */
    public Builder(int marker) {
      this();
    }

    @Override
    public AppComponent build() {
      // Dagger throws IllegalStateException here when coreComponent(...) was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent);
    }

    private Builder() {}

    @Override
    public Builder coreComponent(CoreComponent component) {
      // A null component fails at once with a NullPointerException instead of later at build().
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final CoreComponent coreComponent;

    public ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          coreComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class SharedPrefManagerProvider implements Provider<SharedPrefManager> {
    public final CoreComponent coreComponent;

    public SharedPrefManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPrefManager get() {
      return Preconditions.checkNotNull(
          coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class ConfigDataManagerProvider implements Provider<ConfigDataManager> {
    public final CoreComponent coreComponent;

    public ConfigDataManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ConfigDataManager get() {
      return Preconditions.checkNotNull(
          coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the CrashlyticsLogger from tallanoReportCrashlytics(). Analytics come from
  // AnalyticsProvider.
  public static final class ApiProvider implements Provider<CrashlyticsLogger> {
    public final CoreComponent serviceInstances;

    public ApiProvider(CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public CrashlyticsLogger get() {
      return Preconditions.checkNotNull(
          serviceInstances.tallanoReportCrashlytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final CoreComponent serviceInstances;

    public ApplicationProvider(CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          serviceInstances.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class AccountHelperProvider implements Provider<AccountHelper> {
    public final CoreComponent coreComponent;

    public AccountHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AccountHelper get() {
      return Preconditions.checkNotNull(
          coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class NetworkModuleContractProvider implements Provider<NetworkModuleContract> {
    public final CoreComponent coreComponent;

    public NetworkModuleContractProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NetworkModuleContract get() {
      return Preconditions.checkNotNull(
          coreComponent.networkModuleContract(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns the RideStateManager that the core exposes as rideInfoManager().
  public static final class RideInfoManagerProvider implements Provider<RideStateManager> {
    public final CoreComponent component;

    public RideInfoManagerProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public RideStateManager get() {
      return Preconditions.checkNotNull(
          component.rideInfoManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideSosManagerProvider implements Provider<RideSosManager> {
    public final CoreComponent coreComponent;

    public RideSosManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideSosManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideSosManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class LocationDataManagerProvider implements Provider<LocationDataManager> {
    public final CoreComponent coreComponent;

    public LocationDataManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocationDataManager get() {
      return Preconditions.checkNotNull(
          coreComponent.locationDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideStatusManagerProvider implements Provider<RideStatusManager> {
    public final CoreComponent coreComponent;

    public RideStatusManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideStatusManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class NavigatorProvider implements Provider<AppNavigator> {
    public final CoreComponent coreComponent;

    public NavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppNavigator get() {
      return Preconditions.checkNotNull(
          coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class EventManagerProvider implements Provider<EventManager> {
    public final CoreComponent coreComponent;

    public EventManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EventManager get() {
      return Preconditions.checkNotNull(
          coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class FlowNotifierProvider implements Provider<FlowNotifier> {
    public final CoreComponent coreComponent;

    public FlowNotifierProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FlowNotifier get() {
      return Preconditions.checkNotNull(
          coreComponent.flowNotifier(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class AnalyticsProvider implements Provider<AnalyticsReporter> {
    public final CoreComponent serviceInstances;

    public AnalyticsProvider(CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public AnalyticsReporter get() {
      return Preconditions.checkNotNull(
          serviceInstances.tallanoReportAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class LocaleManagerProvider implements Provider<LocaleManager> {
    public final CoreComponent coreComponent;

    public LocaleManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(
          coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Yields an EventChannel from safetyShareRideAwarenessManager(), not a manager type.
  public static final class SafetyShareRideAwarenessManagerProvider implements Provider<EventChannel> {
    public final CoreComponent component;

    public SafetyShareRideAwarenessManagerProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(
          component.safetyShareRideAwarenessManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class MapModuleProvider implements Provider<MapModule> {
    public final CoreComponent coreComponent;

    public MapModuleProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public MapModule get() {
      return Preconditions.checkNotNull(
          coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class NetworkClientProvider implements Provider<NetworkClient> {
    public final CoreComponent coreComponent;

    public NetworkClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NetworkClient get() {
      return Preconditions.checkNotNull(
          coreComponent.networkClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DynamicEndPointManagerProvider implements Provider<DynamicEndPointManager> {
    public final CoreComponent coreComponent;

    public DynamicEndPointManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DynamicEndPointManager get() {
      return Preconditions.checkNotNull(
          coreComponent.dynamicEndPointManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
    public final CoreComponent coreComponent;

    public CoroutineScopeProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoroutineScope get() {
      return Preconditions.checkNotNull(
          coreComponent.coroutineScope(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
    public final CoreComponent coreComponent;

    public IoDispatcherProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoroutineDispatcher get() {
      return Preconditions.checkNotNull(
          coreComponent.providesIODispatcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideCoordinateManagerProvider implements Provider<RideCoordinateManager> {
    public final CoreComponent coreComponent;

    public RideCoordinateManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideCoordinateManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideCoordinateManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RalviRenManagerProvider implements Provider<RideOptionManager> {
    public final CoreComponent coreComponent;

    public RalviRenManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideOptionManager get() {
      return Preconditions.checkNotNull(
          coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class MireVikManagerProvider implements Provider<ScheduleRideManager> {
    public final CoreComponent coreComponent;

    public MireVikManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ScheduleRideManager get() {
      return Preconditions.checkNotNull(
          coreComponent.mireVikManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Yields ServiceTypeEtaState from ridePricingManager().
  public static final class RidePricingManagerProvider implements Provider<ServiceTypeEtaState> {
    public final CoreComponent serviceInstances;

    public RidePricingManagerProvider(CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public ServiceTypeEtaState get() {
      return Preconditions.checkNotNull(
          serviceInstances.ridePricingManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class AccessibilityManagerProvider implements Provider<AccessibilityManager> {
    public final CoreComponent coreComponent;

    public AccessibilityManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AccessibilityManager get() {
      return Preconditions.checkNotNull(
          coreComponent.accessibilityManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideVoucherManagerProvider implements Provider<RideVoucherManager> {
    public final CoreComponent coreComponent;

    public RideVoucherManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideVoucherManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideVoucherManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class JalleLinManagerProvider implements Provider<LocationDeepLinkManager> {
    public final CoreComponent coreComponent;

    public JalleLinManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocationDeepLinkManager get() {
      return Preconditions.checkNotNull(
          coreComponent.jalleLinManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DataLayerProvider implements Provider<DataLayer> {
    public final CoreComponent coreComponent;

    public DataLayerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DataLayer get() {
      return Preconditions.checkNotNull(
          coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RideSupportManagerProvider implements Provider<RideSupportManager> {
    public final CoreComponent coreComponent;

    public RideSupportManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideSupportManager get() {
      return Preconditions.checkNotNull(
          coreComponent.rideSupportManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class SandBoxManagerProvider implements Provider<SandboxSupport> {
    public final CoreComponent coreComponent;

    public SandBoxManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SandboxSupport get() {
      return Preconditions.checkNotNull(
          coreComponent.sandBoxManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class LoggerProvider implements Provider<Logger2> {
    public final CoreComponent appComponent;

    public LoggerProvider(CoreComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Logger2 get() {
      return Preconditions.checkNotNull(
          appComponent.tallanoLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RxEventNotifierProvider implements Provider<RxEventNotifier> {
    public final CoreComponent coreComponent;

    public RxEventNotifierProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RxEventNotifier get() {
      return Preconditions.checkNotNull(
          coreComponent.rxEventNotifier(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class PaymentDataLayerProvider implements Provider<PaymentDataLayer> {
    public final CoreComponent coreComponent;

    public PaymentDataLayerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PaymentDataLayer get() {
      return Preconditions.checkNotNull(
          coreComponent.paymentDataLayer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class ProfileDataManagerProvider implements Provider<ProfileDataManager> {
    public final CoreComponent coreComponent;

    public ProfileDataManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ProfileDataManager get() {
      return Preconditions.checkNotNull(
          coreComponent.profileDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CreditDataManagerProvider implements Provider<CreditDataManager> {
    public final CoreComponent coreComponent;

    public CreditDataManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CreditDataManager get() {
      return Preconditions.checkNotNull(
          coreComponent.creditDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RidePaymentManagerProvider implements Provider<RidePaymentManager> {
    public final CoreComponent coreComponent;

    public RidePaymentManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RidePaymentManager get() {
      return Preconditions.checkNotNull(
          coreComponent.ridePaymentManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Yields ProFeatureFlags from abTestDataSource().
  public static final class AbTestDataSourceProvider implements Provider<ProFeatureFlags> {
    public final CoreComponent serviceInstances;

    public AbTestDataSourceProvider(CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public ProFeatureFlags get() {
      return Preconditions.checkNotNull(
          serviceInstances.abTestDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CabPriceDataManager2Provider implements Provider<CabPriceRepository> {
    public final CoreComponent serviceInstances;

    public CabPriceDataManager2Provider(CoreComponent serviceInstances) {
      this.serviceInstances = serviceInstances;
    }

    @Override
    public CabPriceRepository get() {
      return Preconditions.checkNotNull(
          serviceInstances.cabPriceDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DeepLinkHandlerProvider implements Provider<DeepLinkHandler> {
    public final CoreComponent coreComponent;

    public DeepLinkHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeepLinkHandler get() {
      return Preconditions.checkNotNull(
          coreComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Each create() returns a new GuideSubcomponent, so scoped objects are not shared across calls.
  public final class GuideSubcomponentFactory implements GuideListComponent.Factory {
    @Override
    public GuideListComponent create() {
      return new GuideSubcomponent();
    }
  }

  // Public fields filled in only by DrawCommandComponentFactory.create(). An instance made with
  // new and no further setup has null providers and fails on either getter.
  public final class DrawCommandComponent implements DriveSubcomponent {
    public Provider<DrawCommandQueue> drawCommandQueueProvider;
    public MapDrawCommandFactory mapDrawCommandFactory;
    public Provider<DriverLocationUpdater> driverLocationUpdaterProvider;
    public DelegateFactory movementCoordinatorDelegate;
    public DelegateFactory sourceDelegate;
    public MovementConfigFactory movementConfigFactory;
    public ZenlaFenFactory zenlaFenFactory;
    public DriverStateFactory driverStateFactory;
    public BufferedLocationQueueFactory bufferedLocationQueueFactory;
    public RouteRepositoryFactory routeRepositoryFactory;
    public RoutePreviewUseCaseFactory routePreviewUseCaseFactory;
    public RoutePresenterFactory routePresenterFactory;
    public RideStateFactory rideStateFactory;
    public MovementSourceFactory movementSourceFactory;

    @Override
    public DrawCommandApi getDrawCommandApi() {
      // Both arguments come from the same DoubleCheck provider, so the relay gets one queue
      // instance twice, the queue this component shares with mapDrawCommandFactory.
      return new DrawCommandRelay(
          drawCommandQueueProvider.get(),
          drawCommandQueueProvider.get());
    }

    @Override
    public MovementCoordinator getMovementCoordinator() {
      // Raw DelegateFactory, hence the cast. It returns the single coordinator of this component
      // once create() has bound it.
      return (MovementCoordinator) movementCoordinatorDelegate.get();
    }
  }

  // The statement order in create() matters: each factory may only receive factories created
  // before it, and the two delegates are the only forward references.
  public final class DrawCommandComponentFactory implements DriveSubcomponent.Factory {
    @Override
    public DriveSubcomponent create() {
      DrawCommandComponent component = new DrawCommandComponent();
      // DoubleCheck gives one queue per DrawCommandComponent. Each create() builds a new component
      // and so a new queue, which is not shared between components.
      component.drawCommandQueueProvider = DoubleCheck.provider(DrawCommandQueueFactory.create());
      component.mapDrawCommandFactory = MapDrawCommandFactory.create(component.drawCommandQueueProvider);
      // Scoped per DrawCommandComponent. It reaches the queue only through mapDrawCommandFactory.
      component.driverLocationUpdaterProvider =
          DoubleCheck.provider(
              DriverLocationUpdaterFactory.create((Provider) component.mapDrawCommandFactory));
      // The coordinator and the movement source depend on each other, so both start as delegates
      // and are bound once their graphs are built.
      component.movementCoordinatorDelegate = new DelegateFactory<>();
      component.sourceDelegate = new DelegateFactory<>();
      // Outer component used for the app-level providers. Every DrawCommandComponent from this
      // factory reads the same outer providers.
      AppComponentImpl appComponent = AppComponentImpl.this;
      // Not wrapped in DoubleCheck here, so this component adds no caching. Several factories
      // below receive this same factory object.
      component.movementConfigFactory =
          MovementConfigFactory.create(appComponent.configDataManagerProvider);
      // Mixes an app-level provider (zenlaFenConfigProvider) with factories created here.
      // The config comes from the outer component, so it outlives this subcomponent.
      component.zenlaFenFactory =
          ZenlaFenFactory.create(
              (Provider) appComponent.zenlaFenConfigProvider,
              (Provider) ZenlaFenSourceFactory.create(),
              (Provider) GeoLocationFactory.create());
      // Receives sourceDelegate while it is still unbound. This works only because nothing calls
      // get() until create() has bound both delegates.
      component.driverStateFactory =
          DriverStateFactory.create(
              component.sourceDelegate,
              (Provider) component.movementConfigFactory,
              (Provider) component.mapDrawCommandFactory,
              (Provider) component.zenlaFenFactory,
              appComponent.dispatchersProvider);
      component.bufferedLocationQueueFactory =
          BufferedLocationQueueFactory.create(
              (Provider) LongUnaryOperationFactory.create(),
              (Provider) component.movementConfigFactory);
      component.routeRepositoryFactory =
          RouteRepositoryFactory.create(
              (Provider) RouteFetcherFactory.create(),
              (Provider) RouteDataSourceFactory.create());
      component.routePreviewUseCaseFactory =
          RoutePreviewUseCaseFactory.create((Provider) component.movementConfigFactory);
      component.routePresenterFactory =
          RoutePresenterFactory.create(
              (Provider) RoutePreviewStateFactory.create(),
              (Provider) component.routePreviewUseCaseFactory);
      // Also holds the unbound sourceDelegate. It gets its own LongUnaryOperationFactory.create()
      // result rather than the one passed to bufferedLocationQueueFactory.
      component.rideStateFactory =
          RideStateFactory.create(
              (Provider) LongUnaryOperationFactory.create(),
              component.sourceDelegate,
              (Provider) component.bufferedLocationQueueFactory,
              (Provider) component.routeRepositoryFactory,
              (Provider) component.zenlaFenFactory,
              (Provider) component.movementConfigFactory,
              (Provider) component.mapDrawCommandFactory,
              (Provider) component.routePresenterFactory,
              appComponent.dispatchersProvider);
      // A local: reachable only through movementDelegateFactory, so it is not kept on the
      // component.
      TripStateFactory tripStateFactory =
          TripStateFactory.create(component.sourceDelegate, (Provider) component.mapDrawCommandFactory);
      // Feeds only the driver source bound below. The driver, ride and trip state factories all
      // reach the source through sourceDelegate.
      MovementDelegateFactory movementDelegateFactory =
          MovementDelegateFactory.create(
              (Provider) component.driverStateFactory,
              (Provider) component.rideStateFactory,
              (Provider) tripStateFactory);
      // Binds the source delegate, which driverStateFactory, rideStateFactory, tripStateFactory
      // and movementSourceFactory were already given. Dagger's DelegateFactory throws
      // IllegalStateException on get() before this call and on a second setDelegate, so it has to
      // run exactly once, before anything is resolved. DoubleCheck makes every holder of
      // sourceDelegate share one driver source per DrawCommandComponent.
      DelegateFactory.setDelegate(
          component.sourceDelegate,
          DoubleCheck.provider(
              DriverSourceFactory.create(
                  component.movementCoordinatorDelegate,
                  (Provider) movementDelegateFactory,
                  (Provider) component.mapDrawCommandFactory,
                  appComponent.dispatchersProvider)));
      // Must exist before the coordinator binding below, which takes it as an input. It reads
      // sourceDelegate, which is already bound at this point.
      component.movementSourceFactory =
          MovementSourceFactory.create(
              (Provider) component.driverLocationUpdaterProvider, component.sourceDelegate);
      // Cast to Provider because timeSourceFactory is held as its factory type on the outer
      // component. It is used only by the coordinator.
      LocationDurationCalculatorFactory locationDurationCalculatorFactory =
          LocationDurationCalculatorFactory.create((Provider) appComponent.timeSourceFactory);
      // Closes the cycle: coordinator -> movementSourceFactory -> sourceDelegate -> driver source
      // -> movementCoordinatorDelegate. It is bound last because its inputs must already exist,
      // and it is DoubleCheck-wrapped so the driver source and getMovementCoordinator() see the
      // same coordinator.
      DelegateFactory.setDelegate(
          component.movementCoordinatorDelegate,
          DoubleCheck.provider(
              MovementCoordinatorFactory.create(
                  (Provider) component.movementSourceFactory,
                  (Provider) component.movementConfigFactory,
                  (Provider) locationDurationCalculatorFactory)));
      return component;
    }
  }

  public final class GuideSubcomponent implements GuideListComponent {

    /**
     * Scoped to this subcomponent instance: the list interactor and screen injected through the
     * same subcomponent share one repository. Each GuideSubcomponentFactory.create() makes a new
     * one, with its own repository.
     */
    public final Provider<GuideRepository> guideRepositoryProvider =
        DoubleCheck.provider(
            GuideRepositoryFactory.create((Provider) AppComponentImpl.this.guideDataSourceProvider));

    @Override
    public void inject(GuideListInteractor guideListInteractor) {
      GuideListInteractorInjector.injectGuideRepository(
          guideListInteractor, guideRepositoryProvider.get());
      // guideAnalyticEvents is read on every inject, so it has to be assigned before either inject
      // method runs. A null field fails here with a NullPointerException.
      GuideListInteractorInjector.injectGuideAnalyticEvents(
          guideListInteractor, AppComponentImpl.this.guideAnalyticEvents.get());
    }

    @Override
    public void inject(GuideScreen guideScreen) {
      GuideScreenInjector.injectGuideRepository(
          guideScreen, guideRepositoryProvider.get());
      GuideScreenInjector.injectGuideAnalyticEvents(
          guideScreen, AppComponentImpl.this.guideAnalyticEvents.get());
      // A new SystemTimeProvider is made per injection and is not shared with other screens.
      GuideScreenInjector.injectTimeProvider(
          guideScreen, new SystemTimeProvider());
    }
  }
}
