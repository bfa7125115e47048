package app.di.component2;

import app.areagateway.AreaGatewayHelper;
import app.areagateway.MainAreaGatewayDelegate;
import app.boxoptions.BoxOptionsController;
import app.boxoptions.BoxOptionsMembersInjector;
import app.boxoptions.data.BoxOptionManager;
import app.destination.DestinationAnalytics;
import app.destination.DestinationInteractor;
import app.destination.DestinationInteractor_MembersInjector;
import app.di.core.CoreComponent;
import app.dispatch.DispatchHolder;
import app.log.PricingEtaLogHelper;
import app.log.RecurringLogHelper;
import app.log.RideEventHelper;
import app.log.SearchLogHelper;
import app.log.TileLogHelper;
import app.main.MainAnalytics;
import app.main.MainController_MembersInjector;
import app.main.MainInteractor;
import app.main.MainInteractor_MembersInjector;
import app.main.MainPresenter;
import app.main.MainPresenter_MembersInjector;
import app.mainheader.MainHeaderInteractor;
import app.mainheader.MainHeaderInteractor_MembersInjector;
import app.mainheader.MainHeaderPresenter;
import app.mainheader.MainHeaderPresenter_MembersInjector;
import app.map.camera2.MapRideManager;
import app.map.module.MapModuleWrapper;
import app.map.weldelix.WeldeLixManager;
import app.map.pickup.ZenleRaManager;
import app.map.pin.PinFinder;
import app.map.pin.PinObservable;
import app.map.pricing.MapPricingEtaManager;
import app.map.ridemarker.MapRideMarkerManager;
import app.map.traffic.MapTrafficContract;
import jalranor.MapVehiclesManager;
import app.map.waiting.MapRideWaiting;
import app.navigation.screen.MapScreenStack;
import app.passkey.PasskeyBadgeModule;
import app.pricing.PricingEtaSettings;
import app.report.CabAnalyticsReportHelper;
import app.ride.RideInteractor;
import app.ride.RideInteractor_MembersInjector;
import app.store.KeyValueStore;
import app.store.StoredPreferences;
import app.update.prefs.AutoUpdateStore;
import app.update2.AppUpdateDownloadHandlerImpl;
import app.update2.AppUpdateExceptionHandlerImpl;
import app.update2.AppUpdateInstallationHandlerImpl;
import app.update2.ManagerFactory;
import cab.tallano.cab.units.main.MainController;
import cab.tallano.evvelix.domain.GlobalEvveLix;
import call.InAppCallManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import deeplink.CabDeepLinkStrategy;
import deeplink.DeepLinkHelper;
import deeplink.ride.RideDeepLinkStrategy;
import footer.mainfooter.FrequentPinAnalytics;
import footer.mainfooter.MainFooterInteractor;
import footer.mainfooter.MainFooterInteractor_MembersInjector;
import map.campaign.VelbeViaManager;
import passenger.banning.BanningDataManagerImpl;
import passkey.data.PasskeyPreferenceRepository;
import recurring.RecurringModule;
import repository.pro.ProApi;
import safety.data.SafetyDataManagerImpl;
import search.SearchModule;
import share.ShareRideHelper;
import sos.SOSDataManagerImpl;
import support.SupportDataManager;
import tipping.TippingDataManager;
import vehicleicon.VehicleIconModule;
import bitmap.ColorFilterBitmapTinter;
import map.icon.RasterImageLoader;
import map.icon.SvgImageLoader;
import app.icon.loader.CompositeIconLoader;
import vehicleicon.source.ImageLoaderIconSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Injects dependencies into objects that already exist. Values come either from CoreComponent,
 * which is asked again on every inject call, or from this class's providers. Instances made with
 * new inside an inject method belong to that one target and are never shared.
 */
public final class AppComponentImpl implements AppComponent {
  public DispatchHolder dispatchHolder;
  /**
   * Final, so it is fixed once the component is constructed. build() passes it in only after
   * checking it was set.
   */
  public final CoreComponent coreComponent;
  public final Provider<PasskeyPreferenceRepository> passkeyPreferenceRepositoryProvider;
  public final Provider<KeyValueStore<StoredPreferences>> cacheManagerProvider;
  public final Provider<AutoUpdateStore> autoUpdateStoreProvider;
  public final CrashlyticsLoggerProvider crashlyticsLoggerProvider;
  public final Provider<AppUpdateExceptionHandlerImpl> appUpdateExceptionHandlerProvider;
  public final ManagerFactory managerFactory;
  public final Provider<AppUpdateDownloadHandlerImpl> appUpdateDownloadHandlerProvider;
  public final Provider<AppUpdateInstallationHandlerImpl> appUpdateInstallationHandlerProvider;
  public final Provider<KeyValueStore<StoredPreferences>> cookieStoreProvider;
  public final Provider<DeepLinkHelper> deepLinkHelperProvider;
  public final Provider<SOSDataManagerImpl> sosDataManagerProvider;
  public final Provider<InAppCallManager> inAppCallManagerProvider;
  public final Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider;
  public final Provider<BanningDataManagerImpl> banningDataManagerProvider;
  public final Provider<SafetyDataManagerImpl> safetyDataManagerProvider;
  public final Provider<TippingDataManager> tippingDataManagerProvider;
  public final Provider<RecurringModule> recurringModuleProvider;
  public final Provider<BoxOptionManager> boxOptionManagerProvider;
  public final Provider<GlobalEvveLix> globalEvveLixProvider;
  public final Provider<ProApi> proApiProvider;
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;
  public final Provider<PinObservable> pinObservableProvider;
  public final Provider<MapScreenStack> mapScreenStackProvider;
  public final Provider<MapModuleWrapper> mapModuleWrapperProvider;
  public final Provider<PinFinder> pinFinderProvider;
  public final Provider<SearchModule> searchModuleProvider;
  public final Provider<MapTrafficContract> mapTrafficContractProvider;
  public final Provider<SearchLogHelper> searchLogHelperProvider;
  public final Provider<TileLogHelper> tileLogHelperProvider;
  public final Provider<RideEventHelper> rideEventHelperProvider;
  public final Provider<RecurringLogHelper> recurringLogHelperProvider;
  public final Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;
  public final Provider<MapRideMarkerManager> mapRideMarkerManagerProvider;
  public final Provider<MapRideManager> mapRideManagerProvider;
  public final Provider<MapVehiclesManager> mapVehiclesManagerProvider;
  public final Provider<VelbeViaManager> velbeViaManagerProvider;
  public final Provider<ZenleRaManager> zenleRaManagerProvider;
  public final Provider<WeldeLixManager> weldeLixManagerProvider;
  public final Provider<MapRideWaiting> mapRideWaitingProvider;
  public final Provider<PricingEtaLogHelper> pricingEtaLogHelperProvider;
  public final Provider<ShareRideHelper> shareRideHelperProvider;
  public final Provider<SupportDataManager> supportDataManagerProvider;

  /**
   * coreComponent must be supplied before build(), or build() throws.
   */
  public static final class Builder implements AppComponent.Builder {
    public CoreComponent coreComponent;

    // Access constructor; the argument is ignored.
    public Builder(int ignored) {
      this();
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when coreComponent was never set, so
      // no component is ever built without a core.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent);
    }

    private Builder() {}

    /**
     * A null component is rejected here with NullPointerException, not later in build(). Calling
     * this again replaces the earlier value, so the last one set is the one used.
     */
    @Override
    public Builder coreComponent(CoreComponent component) {
      coreComponent = Preconditions.checkNotNull(component);
      // Returns the same builder so calls can be chained.
      return this;
    }
  }

  /**
   * Members are set in the order written, each through its MembersInjector helper. Every core
   * value goes through checkNotNull, which throws NullPointerException with the given message if
   * the core returns null. Members injected before that point stay set, so the target is left
   * partly filled. The same holds for every inject method below.
   */
  @Override
  public void inject(BoxOptionsController controller) {
    // The field is read once into a local, and every core lookup in this method goes through that
    // reference.
    CoreComponent core = coreComponent;
    BoxOptionsMembersInjector.injectRideInfoManager(controller,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectCabPriceDataManager(controller,
        Preconditions.checkNotNull(core.cabPriceDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectAnalytics(controller,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectRideStatusManager(controller,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectRideCoordinateManager(controller,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    BoxOptionsMembersInjector.injectRalviRenManager(controller,
        Preconditions.checkNotNull(core.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    // This is the only member here taken from a provider rather than the core. Whether repeated
    // injections share one BoxOptionManager depends on how that provider was made.
    BoxOptionsMembersInjector.injectBoxOptionManager(controller, boxOptionManagerProvider.get());
  }

  @Override
  public void inject(RideInteractor interactor) {
    CoreComponent core = coreComponent;
    RideInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectTallanoDataLayer(interactor,
        Preconditions.checkNotNull(core.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectAnalytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectCrashlytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectGlobalEvveLix(interactor, globalEvveLixProvider.get());
    RideInteractor_MembersInjector.injectTippingDataManager(interactor, tippingDataManagerProvider.get());
    RideInteractor_MembersInjector.injectAbTestDataSource(interactor,
        Preconditions.checkNotNull(core.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectSosDataManager(interactor, sosDataManagerProvider.get());
    RideInteractor_MembersInjector.injectSafetyDataManager(interactor, safetyDataManagerProvider.get());
    RideInteractor_MembersInjector.injectRideDataStoreRepository(interactor,
        Preconditions.checkNotNull(core.rideProtoDataStoreRepository(),
        "Cannot return null from a non-@Nullable component method"));
    RideInteractor_MembersInjector.injectProApi(interactor, proApiProvider.get());
    RideInteractor_MembersInjector.injectIoDispatcher(interactor, ioDispatcherProvider.get());
    RideInteractor_MembersInjector.injectBriteTecManager(interactor,
        Preconditions.checkNotNull(core.briteTecManager(),
        "Cannot return null from a non-@Nullable component method"));
    // A new CabAnalyticsReportHelper is created on every injection. It wraps the core's analytics
    // object, which is looked up a second time here after 184.
    RideInteractor_MembersInjector.injectCabAnalyticsReportHelper(interactor,
        new CabAnalyticsReportHelper(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The AreaGatewayHelper, POI highlighter, map address manager, snap-to-road manager and map
   * metrics event manager come from this class's helper methods on every call. They are not reused
   * across injections by anything in this method.
   */
  @Override
  public void inject(DestinationInteractor interactor) {
    CoreComponent core = coreComponent;
    DestinationInteractor_MembersInjector.injectSharedPreferencesManager(interactor,
        Preconditions.checkNotNull(core.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // The AreaGatewayHelper wrapper is new per injection, around whatever
    // commonAreaGatewayHelper() returns.
    DestinationInteractor_MembersInjector.injectAreaGatewayHelper(interactor, new AreaGatewayHelper(commonAreaGatewayHelper()));
    DestinationInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectTallanoLocationManager(interactor,
        Preconditions.checkNotNull(core.locationDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectRecurringModule(interactor, recurringModuleProvider.get());
    // MainInteractor gets its own highlighter through a separate call at 278.
    DestinationInteractor_MembersInjector.injectSearchResultPoiHighlighter(interactor, createSearchPoiHighlighter());
    DestinationInteractor_MembersInjector.injectMapModule(interactor,
        Preconditions.checkNotNull(core.mapModule(), "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectPinFinder(interactor, pinFinderProvider.get());
    DestinationInteractor_MembersInjector.injectSearchModule(interactor, searchModuleProvider.get());
    DestinationInteractor_MembersInjector.injectMapAddressManager(interactor, createMapAddressManager());
    DestinationInteractor_MembersInjector.injectDraveDorManager(interactor, createDraveDorManager());
    DestinationInteractor_MembersInjector.injectMapTrafficContract(interactor, mapTrafficContractProvider.get());
    DestinationInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectRalviRenManager(interactor,
        Preconditions.checkNotNull(core.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    DestinationInteractor_MembersInjector.injectMapScreenStack(interactor, mapScreenStackProvider.get());
    DestinationInteractor_MembersInjector.injectAlvaVikEventManager(interactor, createAlvaVikEventManager());
    // DestinationAnalytics is built anew on every injection. Java evaluates arguments left to
    // right, so the analytics lookup runs first and the ride status lookup last. A null from the
    // crashlytics lookup therefore throws before any log helper provider is asked.
    DestinationInteractor_MembersInjector.injectAnalytics(interactor,
        new DestinationAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"), searchLogHelperProvider.get(),
        tileLogHelperProvider.get(), rideEventHelperProvider.get(), recurringLogHelperProvider.get(),
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Only the config data manager is injected, so the field is used directly instead of a local
   * copy.
   */
  @Override
  public void inject(MainController controller) {
    MainController_MembersInjector.injectConfigDataManager(controller,
        Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MainInteractor interactor) {
    CoreComponent core = coreComponent;
    MainInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectGlobalEvveLix(interactor, globalEvveLixProvider.get());
    MainInteractor_MembersInjector.injectSideMenuHelper(interactor,
        Preconditions.checkNotNull(core.sideMenuHelper(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectTallanoLocationManager(interactor,
        Preconditions.checkNotNull(core.locationDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectJalleLinManager(interactor,
        Preconditions.checkNotNull(core.jalleLinManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectVoucherPlatformApiContract(interactor,
        Preconditions.checkNotNull(core.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectCoachMarkManager(interactor,
        Preconditions.checkNotNull(core.coachMarkManagerImpl(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectSearchModule(interactor, searchModuleProvider.get());
    MainInteractor_MembersInjector.injectSearchResultPoiHighlighter(interactor, createSearchPoiHighlighter());
    MainInteractor_MembersInjector.injectTallanoNavigator(interactor,
        Preconditions.checkNotNull(core.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectPinObservable(interactor, pinObservableProvider.get());
    MainInteractor_MembersInjector.injectMapTrafficContract(interactor, mapTrafficContractProvider.get());
    // mapRideAdapter() is called here, again at 290 and inside the pricing manager at 300. The
    // delegate, the interactor and the pricing ETA manager hold one shared adapter only if that
    // method returns the same instance on each call.
    MainInteractor_MembersInjector.injectMainAreaGatewayDelegate(interactor,
        new MainAreaGatewayDelegate(commonAreaGatewayHelper(), mapRideAdapter()));
    MainInteractor_MembersInjector.injectCabDeepLinkStrategy(interactor, cabDeepLinkStrategyProvider.get());
    MainInteractor_MembersInjector.injectRideDeepLinkStrategy(interactor, rideDeepLinkStrategyProvider.get());
    MainInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectMapRideAdapter(interactor, mapRideAdapter());
    MainInteractor_MembersInjector.injectMapRideManager(interactor, mapRideManagerProvider.get());
    MainInteractor_MembersInjector.injectMapRideMarkerManager(interactor, mapRideMarkerManagerProvider.get());
    MainInteractor_MembersInjector.injectMapVehiclesManager(interactor, mapVehiclesManagerProvider.get());
    MainInteractor_MembersInjector.injectVelbeViaManager(interactor, velbeViaManagerProvider.get());
    MainInteractor_MembersInjector.injectZenleRaManager(interactor, zenleRaManagerProvider.get());
    MainInteractor_MembersInjector.injectWeldeLixManager(interactor, weldeLixManagerProvider.get());
    MainInteractor_MembersInjector.injectMapRideWaiting(interactor, mapRideWaitingProvider.get());
    MainInteractor_MembersInjector.injectDraveDorManager(interactor, createDraveDorManager());
    // MapPricingEtaManager and its PricingEtaSettings are new per injection. The settings are
    // built over the core's config data manager.
    MainInteractor_MembersInjector.injectMapPricingEtaManager(interactor,
        new MapPricingEtaManager(mapRideAdapter(),
        new PricingEtaSettings(Preconditions.checkNotNull(core.configDataManager(),
        "Cannot return null from a non-@Nullable component method")), pricingEtaLogHelperProvider.get()));
    MainInteractor_MembersInjector.injectMapModule(interactor,
        Preconditions.checkNotNull(core.mapModule(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectMapModuleWrapper(interactor, mapModuleWrapperProvider.get());
    MainInteractor_MembersInjector.injectPinFinder(interactor, pinFinderProvider.get());
    MainInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    // This member and the one at 337 are both filled from mireVikManager(), through two
    // separate core calls. They hold one object only if the core returns the same instance each
    // time.
    MainInteractor_MembersInjector.injectMireVikDataManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectCabPriceDataManager(interactor,
        Preconditions.checkNotNull(core.cabPriceDataManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectRideVoucherManager(interactor,
        Preconditions.checkNotNull(core.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectTallanoDataLayer(interactor,
        Preconditions.checkNotNull(core.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectDeepLinkHelper(interactor, deepLinkHelperProvider.get());
    MainInteractor_MembersInjector.injectSafetyDataManager(interactor, safetyDataManagerProvider.get());
    MainInteractor_MembersInjector.injectMapScreenStack(interactor, mapScreenStackProvider.get());
    // DoubleCheck.lazy keeps the call manager from being fetched during injection. The first get()
    // on the Lazy asks inAppCallManagerProvider once, and later get() calls return that same
    // value. Each call to this inject method creates its own Lazy, so two MainInteractors do not
    // share one cached value through it.
    MainInteractor_MembersInjector.injectInAppCallManager(interactor, DoubleCheck.lazy(inAppCallManagerProvider));
    MainInteractor_MembersInjector.injectShareRideHelper(interactor, shareRideHelperProvider.get());
    MainInteractor_MembersInjector.injectSupportDataManager(interactor, supportDataManagerProvider.get());
    MainInteractor_MembersInjector.injectBriteTecManager(interactor,
        Preconditions.checkNotNull(core.briteTecManager(),
        "Cannot return null from a non-@Nullable component method"));
    // The same isPasskeyCreatedForUserUseCase() method also feeds the header's passkey badge at
    // 391. The two share state only if that method hands out a shared instance.
    MainInteractor_MembersInjector.injectIsPasskeyCreatedForUserUseCase(interactor, isPasskeyCreatedForUserUseCase());
    MainInteractor_MembersInjector.injectBanningDataManager(interactor, banningDataManagerProvider.get());
    MainInteractor_MembersInjector.injectProApi(interactor, proApiProvider.get());
    MainInteractor_MembersInjector.injectFinanceRideApi(interactor,
        Preconditions.checkNotNull(core.financeRideApi(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectGalmelor(interactor,
        Preconditions.checkNotNull(core.galmelor(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectPassageCreator(interactor,
        Preconditions.checkNotNull(core.passageCreator(), "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector.injectMireVikManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    // MainAnalytics is built per injection. mapRideManagerProvider is asked a second time here
    // after 291, so the analytics and the interactor share a MapRideManager only if that provider
    // returns one instance.
    MainInteractor_MembersInjector.injectMainAnalytics(interactor,
        new MainAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"), searchLogHelperProvider.get(),
        tileLogHelperProvider.get(), rideEventHelperProvider.get(),
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"), mapRideManagerProvider.get()));
  }

  /**
   * Only the coach mark manager and a freshly built vehicle icon factory are injected.
   */
  @Override
  public void inject(MainPresenter presenter) {
    CoreComponent core = coreComponent;
    MainPresenter_MembersInjector.injectCoachMarkManager(presenter,
        Preconditions.checkNotNull(core.coachMarkManagerImpl(),
        "Cannot return null from a non-@Nullable component method"));
    // The method name, suffix included, must match exactly the name VehicleIconModule exposes. It
    // is called on every injection, and the tinter, icon source and composite loader passed to it
    // are new each time.
    MainPresenter_MembersInjector.injectVehicleIconFactory(presenter,
        VehicleIconModule.provideVehicleIconFactory$impl_ProdGooglePlayRelease(mapRideAdapter(),
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"),
        new ColorFilterBitmapTinter(), new ImageLoaderIconSource(bestImageLoader()),
        new CompositeIconLoader(SetBuilder.newSetBuilder(2).add(new RasterImageLoader()).add(new SvgImageLoader()).build())));
  }

  /**
   * Safety and SOS data come from providers, so whether they match the ones in RideInteractor
   * depends on those providers.
   */
  @Override
  public void inject(MainHeaderInteractor interactor) {
    CoreComponent core = coreComponent;
    MainHeaderInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectTallanoDataLayer(interactor,
        Preconditions.checkNotNull(core.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectVoucherPlatformApiContract(interactor,
        Preconditions.checkNotNull(core.voucherPlatformApi(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectAnalytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRidePaymentManager(interactor,
        Preconditions.checkNotNull(core.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectSafetyDataManager(interactor, safetyDataManagerProvider.get());
    MainHeaderInteractor_MembersInjector.injectSosDataManager(interactor, sosDataManagerProvider.get());
    MainHeaderInteractor_MembersInjector.injectMireVikDataManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectSupportDataManager(interactor, supportDataManagerProvider.get());
    // The badge use case combines the stored passkey preference, whether a passkey exists for the
    // user, and the config data manager. A new one is asked of PasskeyBadgeModule on every
    // injection.
    MainHeaderInteractor_MembersInjector.injectPasskeyBadgeUseCase(interactor,
        PasskeyBadgeModule.providePasskeyBadgeUseCase(passkeyPreferenceRepositoryProvider.get(), isPasskeyCreatedForUserUseCase(),
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Only the coach mark manager is injected. It matches MainPresenter's only if the core returns
   * the same instance.
   */
  @Override
  public void inject(MainHeaderPresenter presenter) {
    MainHeaderPresenter_MembersInjector.injectCoachMarkManager(presenter,
        Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The map address manager and map metrics event manager are fetched anew here, apart from
   * DestinationInteractor's.
   */
  @Override
  public void inject(MainFooterInteractor interactor) {
    CoreComponent core = coreComponent;
    MainFooterInteractor_MembersInjector.injectRideInfoManager(interactor,
        Preconditions.checkNotNull(core.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectConfigDataManager(interactor,
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    // recurringModuleProvider is asked again at 444 for FrequentPinAnalytics. The footer and its
    // analytics share one RecurringModule only if that provider returns the same instance.
    MainFooterInteractor_MembersInjector.injectRecurringModule(interactor, recurringModuleProvider.get());
    MainFooterInteractor_MembersInjector.injectMapAddressManager(interactor, createMapAddressManager());
    MainFooterInteractor_MembersInjector.injectMapModule(interactor,
        Preconditions.checkNotNull(core.mapModule(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectPinFinder(interactor, pinFinderProvider.get());
    MainFooterInteractor_MembersInjector.injectAnalytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectCrashlytics(interactor,
        Preconditions.checkNotNull(core.tallanoReportCrashlytics(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectRideStatusManager(interactor,
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectRideCoordinateManager(interactor,
        Preconditions.checkNotNull(core.rideCoordinateManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectMireVikDataManager(interactor,
        Preconditions.checkNotNull(core.mireVikManager(),
        "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectVelbeViaManager(interactor, velbeViaManagerProvider.get());
    MainFooterInteractor_MembersInjector.injectMapZenleRaManager(interactor, zenleRaManagerProvider.get());
    MainFooterInteractor_MembersInjector.injectMapWeldeLixManager(interactor, weldeLixManagerProvider.get());
    MainFooterInteractor_MembersInjector.injectRecurringLogHelper(interactor, recurringLogHelperProvider.get());
    MainFooterInteractor_MembersInjector.injectTileLogHelper(interactor, tileLogHelperProvider.get());
    MainFooterInteractor_MembersInjector.injectRideVoucherManager(interactor,
        Preconditions.checkNotNull(core.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector.injectDeepLinkHelper(interactor, deepLinkHelperProvider.get());
    MainFooterInteractor_MembersInjector.injectAlvaVikEventManager(interactor, createAlvaVikEventManager());
    MainFooterInteractor_MembersInjector.injectBanningDataManager(interactor, banningDataManagerProvider.get());
    // FrequentPinAnalytics is built per injection from the core's analytics, ride status and
    // config lookups, each made again here.
    MainFooterInteractor_MembersInjector.injectFrequentPinAnalytics(interactor,
        new FrequentPinAnalytics(Preconditions.checkNotNull(core.tallanoReportAnalytics(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.rideStatusManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(core.configDataManager(), "Cannot return null from a non-@Nullable component method"),
        recurringModuleProvider.get()));
  }
}
