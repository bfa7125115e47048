/*
 * Builds and holds a graph of app-wide services from three inputs that the nested Builder
 * collects: the Application, an authenticator activity class and a ReportComponent. The
 * constructor runs initialize(), which only wires providers in dependency order; most of them are
 * wrapped in DoubleCheck, so each object is created lazily on its first get() and then reused. The
 * public accessor methods return those cached objects. The inject methods push them into splash
 * and authenticator objects. Analytics, crashlytics and report config are not cached: each request
 * asks the ReportComponent again and rejects a null result.
 */
package cab.snapp.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cab.snapp.SnappEventManager;
import cab.snapp.authenticator.TallanoAccountManager;
import cab.tallano.core.base.AuthenticatorActivity;
import cab.snapp.core.base.AuthenticatorActivity_MembersInjector;
import cab.snapp.core.config.EventManagerConfig;
import cab.snapp.core.config.EventManagerConfig_Factory;
import cab.snapp.core.config.NetworkTokenHelper;
import cab.snapp.core.config.NetworkTokenHelper_Factory;
import cab.snapp.core.data.data_managers.CabRideRepository;
import cab.snapp.core.data.data_managers.CabRideRepositoryContract;
import cab.snapp.core.data.data_managers.CabRideRepository_Factory;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoConfigDataManager_Factory;
import cab.snapp.core.data.data_managers.TallanoCreditDataManager;
import cab.snapp.core.data.data_managers.credit.CabCreditDataManager;
import cab.snapp.core.data.data_managers.credit.CabCreditDataManager_Factory;
import cab.snapp.core.data.data_managers.price.CabPriceDataManager;
import cab.snapp.core.data.data_managers.price.CabPriceDataManager_Factory;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager_Factory;
import cab.snapp.core.data.data_managers.ride.CabRideDataManager;
import cab.snapp.core.data.data_managers.ride.CabRideDataManager_Factory;
import cab.snapp.core.helper.ClipboardManagerHelper;
import cab.snapp.core.helper.ClipboardManagerHelper_Factory;
import cab.snapp.core.helper.LocaleManager;
import cab.snapp.core.helper.LocaleManager_Factory;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.snapp.core.helper.MapModuleWrapper_Factory;
import cab.snapp.core.helper.coachmark.CoachMarkManager;
import cab.snapp.core.helper.coachmark.CoachMarkRepositoryImpl;
import cab.snapp.core.helper.coachmark.CoachMarkRepositoryImpl_Factory;
import cab.snapp.core.helper.coachmark.CoachMarkSharedPreferencesAdapter;
import cab.tallano.core.helper.deeplink.RideDeepLinkStrategy;
import cab.snapp.core.helper.deeplink.RideDeepLinkStrategy_Factory;
import cab.snapp.core.helper.vendorService.AppVendorServiceHelper;
import cab.snapp.core.infra.deeplink.DeepLinkHandler;
import cab.snapp.core.infra.deeplink.DeepLinkHandler_Factory;
import cab.snapp.core.infra.feature_application.FeatureAppManager;
import cab.snapp.core.infra.feature_application.FeatureAppManager_Factory;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.core.infra.network.NetworkModuleContract;
import cab.snapp.core.infra.network.NetworkModules;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.core.infra.network.SnappDataLayer_Factory;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.snapp.core.navigation.TallanoNavigator_Factory;
import cab.snapp.core.unique_id.SnappDeviceUniqueId;
import cab.snapp.core.units.over_the_map_empty.OverTheMapEmptyInteractor;
import cab.snapp.core.units.splash.SplashInteractor;
import cab.snapp.core.units.splash.SplashInteractor_MembersInjector;
import cab.snapp.core.units.splash.SplashPresenter;
import cab.snapp.core.units.splash.SplashPresenter_MembersInjector;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.report.config.ReportConfig;
import crashlytics.CrashlyticsLogger;
import cab.snapp.report.di.component.ReportComponent;
import cab.snapp.snappSharePrefModule.SharedPreferencesManager;
import network.api.NetworkClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw and unchecked warnings are suppressed for the raw Provider casts in initialize(), which
 * pass providers of one generic type where another is taken. Since Java generics are invariant,
 * those casts cannot be written otherwise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCoreComponent implements CoreComponent {
  // Wraps the builder's Application unchanged; several module factories take it as their
  // Application-typed input.
  public Provider<Application> contextProvider;

  public Provider<Class<?>> authenticatorActivityClassProvider;

  public Provider<TallanoAccountManager> provideTallanoAccountManagerProvider;

  // The same Application object as contextProvider, typed as Context. It is the source for
  // context() and for every factory that takes a plain Context.
  public Provider<Context> getAppContextProvider;

  public Provider<NetworkTokenHelper> networkTokenHelperProvider;

  // Forwards each get() to the ReportComponent without caching, so analytics is whatever that
  // component returns at the moment of the call.
  public Provider<Analytics> getAnalyticsProvider;

  public Provider<NetworkClient> provideTallanoNetworkClientProvider;

  public Provider<SharedPreferencesManager> provideSharedPreferenceManagerProvider;

  public Provider<DynamicEndpointsManager> provideDynamicEndpointsManagerProvider;

  public Provider<NetworkModules> provideNetworkModulesProvider;

  public Provider<SnappDataLayer> tallanoDataLayerProvider;

  // Like getAnalyticsProvider, this re-asks the ReportComponent on every get().
  public Provider<CrashlyticsLogger> getCrashlyticsProvider;

  public Provider<SnappDeviceUniqueId> provideTallanoDeviceUniqueIdProvider;

  // Declared as RemoteConfig while built by the config data manager factory, so
  // configDataManager() and every consumer see only the RemoteConfig type.
  public Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public Provider<CabCreditDataManager> cabCreditDataManagerProvider;

  // Kept outside any provider so application() can return the exact instance handed to the builder
  // without a provider lookup.
  public Application context;

  public Provider<TallanoLocationManager> provideTallanoLocationDataManagerProvider;

  public Provider<MapModule> provideMapModuleProvider;

  public Provider<EventManagerConfig> eventManagerConfigProvider;

  public Provider<SnappEventManager> provideEventManagerProvider;

  public Provider<CabRideRepository> cabRideRepositoryProvider;

  public Provider<ClipboardManagerHelper> clipboardManagerHelperProvider;

  public Provider<CabProfileDataManager> cabProfileDataManagerProvider;

  public Provider<CabRideDataManager> cabRideDataManagerProvider;

  public Provider<String> providePackageNameProvider;

  public Provider<TallanoNavigator> tallanoNavigatorProvider;

  public Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;

  public Provider<MapModuleWrapper> mapModuleWrapperProvider;

  public Provider<LocaleManager> localeManagerProvider;

  public Provider<CabPriceDataManager> cabPriceDataManagerProvider;

  // A separate object from provideSharedPreferenceManagerProvider; both are built from the
  // Application, and sharedPreferences() and sharedPrefManager() each return their own one.
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Kept for the report accessors and inject helpers, which call getAnalytics(), getCrashlytics()
  // and getConfig() directly on each use.
  public ReportComponent reportComponent;

  public Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public Provider<CoachMarkSharedPreferencesAdapter> provideCoachMarkSharedPreferencesAdapterProvider;

  public Provider<CoachMarkRepositoryImpl> coachMarkRepositoryImplProvider;

  public Provider<CoachMarkManager> provideCoachMarkManagerProvider;

  public Provider<FeatureAppManager> featureAppManagerProvider;

  // Holds an AppVendorServiceHelper built from the app context and crashlytics; only
  // injectSplashInteractor reads it.
  public Provider<AppVendorServiceHelper> provideGooglePlayServiceHelperProvider;

  // All wiring happens in initialize(). Objects are only built later, when a provider is first
  // asked.
  public DaggerCoreComponent(Builder builder) {
    initialize(builder);
  }

  // The only way to get a Builder, since its constructor is private; build() then checks that all
  // three inputs are present.
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  // Each create() call receives the current value of the provider fields it names, so every field
  // must be assigned before any later line that passes it. If a line is moved above its
  // dependencies, a null provider is captured and the failure shows up only on the first get(). No
  // service object is constructed here; DoubleCheck defers each one until first use.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.context = builder.context;
    this.contextProvider = InstanceFactory.create(builder.context);
    this.authenticatorActivityClassProvider = InstanceFactory.create(builder.authenticatorActivityClass);
    // DoubleCheck memoizes the first get() with double-checked locking. Every consumer below
    // therefore shares one TallanoAccountManager, even when resolved from different threads.
    this.provideTallanoAccountManagerProvider = DoubleCheck.provider(CoreModule_ProvideTallanoAccountManagerFactory.create(contextProvider, authenticatorActivityClassProvider));
    // The raw cast is needed because Provider<Application> is not a Provider<Context>. Wrapping an
    // instance factory in DoubleCheck just caches the same Application.
    this.getAppContextProvider = DoubleCheck.provider(((Provider) contextProvider));
    this.networkTokenHelperProvider = DoubleCheck.provider(NetworkTokenHelper_Factory.create(getAppContextProvider, provideTallanoAccountManagerProvider));
    // Not wrapped in DoubleCheck. Every consumer factory that pulls analytics goes back to the
    // ReportComponent each time.
    this.getAnalyticsProvider = new cab_tallano_report_di_component_ReportComponent_getAnalytics(builder.reportComponent);
    // The network client sits at the base of much of the graph. It depends on the token helper and
    // account manager assigned just above, and on analytics from the report side.
    this.provideTallanoNetworkClientProvider = DoubleCheck.provider(CoreModule_ProvideTallanoNetworkClientFactory.create(getAppContextProvider, networkTokenHelperProvider, provideTallanoAccountManagerProvider, getAnalyticsProvider));
    this.provideSharedPreferenceManagerProvider = DoubleCheck.provider(CoreModule_ProvideSharedPreferenceManagerFactory.create(contextProvider));
    this.provideDynamicEndpointsManagerProvider = DoubleCheck.provider(CoreModule_ProvideDynamicEndpointsManagerFactory.create(provideSharedPreferenceManagerProvider));
    // Combines the cached network client, token helper and dynamic endpoints manager; the last of
    // these reads from the shared preference manager built on the line above.
    this.provideNetworkModulesProvider = DoubleCheck.provider(CoreModule_ProvideNetworkModulesFactory.create(provideTallanoNetworkClientProvider, networkTokenHelperProvider, provideDynamicEndpointsManagerProvider));
    this.tallanoDataLayerProvider = DoubleCheck.provider(SnappDataLayer_Factory.create(provideTallanoAccountManagerProvider, provideNetworkModulesProvider));
    this.getCrashlyticsProvider = new cab_tallano_report_di_component_ReportComponent_getCrashlytics(builder.reportComponent);
    this.provideTallanoDeviceUniqueIdProvider = DoubleCheck.provider(CoreModule_ProvideTallanoDeviceUniqueIdFactory.create(contextProvider));
    // The config data manager needs the data layer, so a first configDataManager() call also
    // builds the account manager, network client, token helper, preference manager, endpoints
    // manager and network modules, plus the device id.
    this.tallanoConfigDataManagerProvider = DoubleCheck.provider(TallanoConfigDataManager_Factory.create(getAppContextProvider, tallanoDataLayerProvider, getCrashlyticsProvider, provideTallanoDeviceUniqueIdProvider));
    this.cabCreditDataManagerProvider = DoubleCheck.provider(CabCreditDataManager_Factory.create(tallanoConfigDataManagerProvider, tallanoDataLayerProvider));
    this.provideTallanoLocationDataManagerProvider = DoubleCheck.provider(CoreModule_ProvideTallanoLocationDataManagerFactory.create(contextProvider, provideSharedPreferenceManagerProvider, getCrashlyticsProvider));
    // This factory takes no inputs, so the map module does not depend on anything else in the
    // graph.
    this.provideMapModuleProvider = DoubleCheck.provider(CoreModule_ProvideMapModuleFactory.create());
    // Event manager config reuses the config manager, network modules, network client and account
    // manager, so building it shares those cached instances rather than creating new ones.
    this.eventManagerConfigProvider = DoubleCheck.provider(EventManagerConfig_Factory.create(tallanoConfigDataManagerProvider, provideNetworkModulesProvider, provideTallanoNetworkClientProvider, provideTallanoAccountManagerProvider));
    this.provideEventManagerProvider = DoubleCheck.provider(CoreModule_ProvideEventManagerFactory.create(getAppContextProvider, eventManagerConfigProvider));
    this.cabRideRepositoryProvider = DoubleCheck.provider(CabRideRepository_Factory.create(tallanoDataLayerProvider, provideEventManagerProvider, provideSharedPreferenceManagerProvider));
    this.clipboardManagerHelperProvider = DoubleCheck.provider(ClipboardManagerHelper_Factory.create(getAppContextProvider));
    this.cabProfileDataManagerProvider = DoubleCheck.provider(CabProfileDataManager_Factory.create(tallanoConfigDataManagerProvider, tallanoDataLayerProvider));
    // This is the widest node, with nine inputs. The raw casts pass the repository and credit
    // providers, typed by their concrete classes, where differently typed providers are taken. A
    // first cabRideDataManager() call can therefore build most of the data, location, event,
    // clipboard, credit and profile objects in one go.
    this.cabRideDataManagerProvider = DoubleCheck.provider(CabRideDataManager_Factory.create(tallanoConfigDataManagerProvider, provideTallanoLocationDataManagerProvider, eventManagerConfigProvider, (Provider) cabRideRepositoryProvider, clipboardManagerHelperProvider, getAnalyticsProvider, (Provider) cabCreditDataManagerProvider, cabProfileDataManagerProvider, getCrashlyticsProvider));
    this.providePackageNameProvider = DoubleCheck.provider(CoreModule_ProvidePackageNameFactory.create(getAppContextProvider));
    // The navigator's only input is the package name string, which is itself derived from the app
    // context.
    this.tallanoNavigatorProvider = DoubleCheck.provider(TallanoNavigator_Factory.create(providePackageNameProvider));
    this.rideDeepLinkStrategyProvider = DoubleCheck.provider(RideDeepLinkStrategy_Factory.create(tallanoNavigatorProvider, (Provider) cabRideDataManagerProvider, provideTallanoLocationDataManagerProvider));
    // Pulls in the ride data manager and ride deep-link strategy, so it must follow both of them;
    // the map module comes from the dependency-free factory above.
    this.mapModuleWrapperProvider = DoubleCheck.provider(MapModuleWrapper_Factory.create(getAppContextProvider, (Provider) cabRideDataManagerProvider, provideTallanoLocationDataManagerProvider, tallanoDataLayerProvider, provideSharedPreferenceManagerProvider, provideMapModuleProvider, rideDeepLinkStrategyProvider, getAnalyticsProvider, getCrashlyticsProvider));
    this.localeManagerProvider = DoubleCheck.provider(LocaleManager_Factory.create(provideSharedPreferenceManagerProvider, provideNetworkModulesProvider));
    this.cabPriceDataManagerProvider = DoubleCheck.provider(CabPriceDataManager_Factory.create(tallanoDataLayerProvider, provideSharedPreferenceManagerProvider, localeManagerProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideSharedPreferencesFactory.create(contextProvider));
    // Assigned late because only the accessor and inject methods read it. The provider adapters
    // received builder.reportComponent directly earlier.
    this.reportComponent = builder.reportComponent;
    this.deepLinkHandlerProvider = DoubleCheck.provider(DeepLinkHandler_Factory.create());
    // The coach mark chain runs adapter, then repository, then manager. Each link is cached, so
    // coachMarkManagerImpl() always returns one shared manager backed by one adapter.
    this.provideCoachMarkSharedPreferencesAdapterProvider = DoubleCheck.provider(CoreModule_ProvideCoachMarkSharedPreferencesAdapterFactory.create(contextProvider, provideSharedPreferenceManagerProvider));
    this.coachMarkRepositoryImplProvider = DoubleCheck.provider(CoachMarkRepositoryImpl_Factory.create(provideCoachMarkSharedPreferencesAdapterProvider));
    this.provideCoachMarkManagerProvider = DoubleCheck.provider(CoreModule_ProvideCoachMarkManagerFactory.create(coachMarkRepositoryImplProvider));
    this.featureAppManagerProvider = DoubleCheck.provider(FeatureAppManager_Factory.create());
    this.provideGooglePlayServiceHelperProvider = DoubleCheck.provider(CoreModule_ProvideGooglePlayServiceHelperFactory.create(getAppContextProvider, getCrashlyticsProvider));
  }

  @Override
  public NetworkModuleContract networkModuleContract() {
    // Returns the same cached NetworkModules instance as networkModule(), here seen through the
    // NetworkModuleContract type.
    return provideNetworkModulesProvider.get();
  }

  @Override
  public NetworkClient networkClient() {
    return provideTallanoNetworkClientProvider.get();
  }

  @Override
  public void inject(SplashInteractor splashInteractor) {
    injectSplashInteractor(splashInteractor);
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public MapModule mapModule() {
    return provideMapModuleProvider.get();
  }

  @Override
  public SharedPreferencesManager sharedPrefManager() {
    return provideSharedPreferenceManagerProvider.get();
  }

  @Override
  public void inject(AuthenticatorActivity authenticatorActivity) {
    injectAuthenticatorActivity(authenticatorActivity);
  }

  @Override
  public DynamicEndpointsManager dynamicEndPointManager() {
    return provideDynamicEndpointsManagerProvider.get();
  }

  @Override
  public Application application() {
    // Returns the stored Application directly. It is the same object that context() reaches
    // through getAppContextProvider.
    return context;
  }

  @Override
  public FeatureAppManager featureAppManager() {
    return featureAppManagerProvider.get();
  }

  @Override
  public NetworkModules networkModule() {
    return provideNetworkModulesProvider.get();
  }

  @Override
  public TallanoAccountManager accountManager() {
    return provideTallanoAccountManagerProvider.get();
  }

  @Override
  public Context context() {
    return getAppContextProvider.get();
  }

  @Override
  public void inject(OverTheMapEmptyInteractor overTheMapEmptyInteractor) {
  }

  @Override
  public CrashlyticsLogger tallanoReportCrashlytics() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the
    // ReportComponent returns null. Nothing is cached, so each call asks again.
    return Preconditions.checkNotNull(reportComponent.getCrashlytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CabPriceDataManager cabPriceDataManager() {
    return cabPriceDataManagerProvider.get();
  }

  @Override
  public LocaleManager localeManager() {
    return localeManagerProvider.get();
  }

  @Override
  public RemoteConfig configDataManager() {
    return tallanoConfigDataManagerProvider.get();
  }

  @Override
  public NetworkTokenHelper networkTokenHelper() {
    return networkTokenHelperProvider.get();
  }

  @Override
  public CabProfileDataManager cabProfileDataManager() {
    return cabProfileDataManagerProvider.get();
  }

  @Override
  public SnappDataLayer dataLayer() {
    return tallanoDataLayerProvider.get();
  }

  @Override
  public CoachMarkManager coachMarkManagerImpl() {
    return provideCoachMarkManagerProvider.get();
  }

  @Override
  public void inject(SplashPresenter splashPresenter) {
    injectSplashPresenter(splashPresenter);
  }

  @Override
  public MapModuleWrapper mapModuleWrapper() {
    return mapModuleWrapperProvider.get();
  }

  @Override
  public DeepLinkHandler deepLinkHandler() {
    return deepLinkHandlerProvider.get();
  }

  @Override
  public RideDeepLinkStrategy rideDeepLinkStrategy() {
    return rideDeepLinkStrategyProvider.get();
  }

  @Override
  public TallanoNavigator tallanoNavigator() {
    return tallanoNavigatorProvider.get();
  }

  @Override
  public Analytics tallanoReportAnalytics() {
    return Preconditions.checkNotNull(reportComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CabRideDataManager cabRideDataManager() {
    return cabRideDataManagerProvider.get();
  }

  @Override
  public SnappEventManager eventManager() {
    return provideEventManagerProvider.get();
  }

  @Override
  public TallanoLocationManager locationDataManager() {
    return provideTallanoLocationDataManagerProvider.get();
  }

  @Override
  public CabRideRepositoryContract cabRideRepoContract() {
    // The cached CabRideRepository is returned through its contract type; the same instance feeds
    // the ride repository input of the ride data manager.
    return cabRideRepositoryProvider.get();
  }

  // The cached CabCreditDataManager, returned as TallanoCreditDataManager.
  @Override
  public TallanoCreditDataManager creditDataManager() {
    return cabCreditDataManagerProvider.get();
  }

  @Override
  public ReportConfig tallanoReportConfig() {
    return Preconditions.checkNotNull(reportComponent.getConfig(), "Cannot return null from a non-@Nullable component method");
  }

  // Only analytics is set on the presenter. It is fetched fresh from the ReportComponent and
  // checked for null.
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(reportComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Injection order matters only for when objects get built. The config manager get() creates the
  // data and network chain, so the ride data manager and later gets mostly reuse cached objects.
  // The three report values bypass caching, so a null from the ReportComponent throws partway
  // through, after some fields are already set.
  private SplashInteractor injectSplashInteractor(SplashInteractor instance) {
    SplashInteractor_MembersInjector.injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    SplashInteractor_MembersInjector.injectTallanoRideDataManager(instance, cabRideDataManagerProvider.get());
    SplashInteractor_MembersInjector.injectTallanoAccountManager(instance, provideTallanoAccountManagerProvider.get());
    SplashInteractor_MembersInjector.injectNetworkModules(instance, provideNetworkModulesProvider.get());
    SplashInteractor_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    SplashInteractor_MembersInjector.injectDynamicEndpointsManager(instance, provideDynamicEndpointsManagerProvider.get());
    SplashInteractor_MembersInjector.injectTallanoNavigator(instance, tallanoNavigatorProvider.get());
    SplashInteractor_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(reportComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractor_MembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(reportComponent.getCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractor_MembersInjector.injectReportConfig(instance, Preconditions.checkNotNull(reportComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
    SplashInteractor_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    SplashInteractor_MembersInjector.injectFeatureAppManager(instance, featureAppManagerProvider.get());
    SplashInteractor_MembersInjector.injectAppVendorServiceHelper(instance, provideGooglePlayServiceHelperProvider.get());
    return instance;
  }

  // Gives the activity the shared account manager, navigator and locale manager. Building the
  // locale manager also builds the network modules on first use.
  private AuthenticatorActivity injectAuthenticatorActivity(AuthenticatorActivity instance) {
    AuthenticatorActivity_MembersInjector.injectTallanoAccountManager(instance, provideTallanoAccountManagerProvider.get());
    AuthenticatorActivity_MembersInjector.injectTallanoNavigator(instance, tallanoNavigatorProvider.get());
    AuthenticatorActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    return instance;
  }

  // The three fields are set only through the setters, each of which rejects null at once with
  // NullPointerException.
  public static final class Builder implements CoreComponent.Builder {
    public Application context;

    public Class<?> authenticatorActivityClass;

    public ReportComponent reportComponent;

    private Builder() {
    }

    @Override
    public Builder context(Application context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder authenticatorActivityClass(Class<?> authenticatorActivityClass) {
      this.authenticatorActivityClass = Preconditions.checkNotNull(authenticatorActivityClass);
      return this;
    }

    @Override
    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    /**
     * The checks run in a fixed order: report component, then activity class, then context. For
     * example, builder().context(app).build() fails on the report component first, even though the
     * activity class is also missing. The Class check's message uses the canonical name of
     * java.lang.Class, not the missing activity's name.
     */
    @Override
    public CoreComponent build() {
      if (reportComponent == null) {
        throw new IllegalStateException(ReportComponent.class.getCanonicalName() + " must be set");
      }
      if (authenticatorActivityClass == null) {
        throw new IllegalStateException(Class.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoreComponent(this);
    }
  }

  // Adapts the ReportComponent to a Provider so factories can take crashlytics. Each get() calls
  // getCrashlytics() again and throws NullPointerException on a null result.
  public static class cab_tallano_report_di_component_ReportComponent_getCrashlytics implements Provider<CrashlyticsLogger> {
    public final ReportComponent reportComponent;

    public cab_tallano_report_di_component_ReportComponent_getCrashlytics(ReportComponent reportComponent) {
      this.reportComponent = reportComponent;
    }

    @Override
    public CrashlyticsLogger get() {
      return Preconditions.checkNotNull(reportComponent.getCrashlytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter shape for analytics: no caching, and a null from getAnalytics() fails at the
  // get() call, not when the component is built.
  public static class cab_tallano_report_di_component_ReportComponent_getAnalytics implements Provider<Analytics> {
    public final ReportComponent reportComponent;

    public cab_tallano_report_di_component_ReportComponent_getAnalytics(ReportComponent reportComponent) {
      this.reportComponent = reportComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(reportComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
