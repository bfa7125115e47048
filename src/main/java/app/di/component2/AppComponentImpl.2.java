package app.di.component2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import cab.tallano.evvelix.domain.GlobalEvveLix;
import cab.snapp.superapp.app.db.SuperappDataBase;
import dagger.internal.DoubleCheck;
import app.icon.loader.SetFactory;

import javax.inject.Provider;

// Dagger component implementation; the constructor wires the application's provider graph.
public final class AppComponentImpl implements AppComponent {
  /**
   * Not final and not assigned directly in the constructor, unlike most fields. The feature
   * registry binding reads it after initializeRemaining has run, so it must hold a provider by
   * then.
   */
  public LaunchDependencyProvider launchDependencyProvider;

  /**
   * Same rule as launchDependencyProvider: it is non-final, and the feature registry binding reads
   * it after initializeRemaining.
   */
  public Provider<DataStore<Preferences>> launchDataStoreProvider;

  /**
   * Every holder and module object in the constructor is built from this component.
   */
  public final core.CoreComponent coreComponent;

  /**
   * Not wrapped in DoubleCheck, so this component caches nothing it supplies. It is passed to most
   * of the DataStore factories below.
   */
  public final LazyFactoryKt contextProvider;

  /**
   * Also not wrapped in DoubleCheck. It goes alongside contextProvider into the nested factories
   * of several DataStore bindings.
   */
  public final PlatformModule authProvider;

  public final Provider<DataStore<Preferences>> notificationSettingsDataStoreProvider;

  public final Provider<deeplink8.DeepLinkStorage> deepLinkStorageProvider;

  public final Provider<passkey.data.CredentialDataProtoPreferenceRepository> credentialRepositoryProvider;

  public final Provider<DataStore<Preferences>> autoUpdateDataStoreProvider;

  public final Provider<app.update.prefs.AutoUpdateStore> autoUpdateStoreProvider;

  public final Provider<DataStore<Preferences>> expiringDataStoreProvider;

  public final Provider<app.update2.UpdateRepository> updateRepositoryProvider;

  public final AccountHelperHolder accountHelperHolder;

  public final Provider<updatefile.AppUpdateFileManager> appUpdateFileManagerProvider;

  public final ServiceModuleHolder serviceModuleHolder;

  public final Provider<app.update2.AppUpdateConfigImpl> appUpdateConfigProvider;

  public final Provider<app.update2.AppUpdateExceptionHandlerImpl> appUpdateExceptionHandlerProvider;

  public final appupdate.ManagerFactory managerFactory;

  public final Provider<app.update2.AppUpdateDownloadHandlerImpl> appUpdateDownloadHandlerProvider;

  public final Provider<app.update2.AppUpdateInstallationHandlerImpl> appUpdateInstallationHandlerProvider;

  public final Provider<DataStore<Preferences>> onboardingDataStoreProvider;

  public final Provider<onboardingrepository.OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<app.resources19.OnBoardingEvent> onBoardingEventProvider;

  public final Provider<applaunch.AppLaunchStateManager> appLaunchStateManagerProvider;

  public final ApplicationModuleHolder applicationModuleHolder;

  public final Provider<illustration.IllustrationApi> illustrationApiProvider;

  public final Provider<illustration.WorkerConfig> workerConfigProvider;

  public final BuildConfigModule buildConfigModule;

  public final Provider<environment.EnvironmentalImpactListener> environmentalImpactListenerProvider;

  public final Provider<environment.ArgusApi> argusApiProvider;

  public final Provider<vpn.VpnSessionManager> vpnSessionManagerProvider;

  public final Provider<DataStore<eventmodel.EventLog>> eventLogDataStoreProvider;

  public final Provider<deeplinkhelper.DeepLinkHelper> deepLinkHelperProvider;

  public final DatabaseModuleHolder databaseModuleHolder;

  public final Provider<sos.SosNetworkDataSource> sosNetworkDataSourceProvider;

  public final Provider<sos.SosPreferences> sosPreferencesProvider;

  public final Provider<DataStore<Preferences>> sosDataStoreProvider;

  public final Provider<sos.SOSDataManagerImpl> sosDataManagerProvider;

  public final RideDataHolder rideDataHolder;

  public final CoroutineModuleHolder coroutineModuleHolder;

  public final ConfigModuleHolder configModuleHolder;

  public final Provider<sos.SosManager> sosManagerProvider;

  public final AppStateHolder appStateHolder;

  public final SessionModuleHolder sessionModuleHolder;

  public final EventModuleHolder eventModuleHolder;

  public final NetworkModuleHolder networkModuleHolder;

  public final Provider<analytics.AnalyticsManager> analyticsManagerProvider;

  public final Provider<remoteconfig.RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> homeDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> rideDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> walletDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> profileDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> serviceDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> webDeepLinkHandlerProvider;

  public final Provider<deeplinkhandlers.DeepLinkHandler> settingsDeepLinkHandlerProvider;

  public final Provider<deeplinkhelper.DeepLinkDispatcher> deepLinkDispatcherProvider;

  public final Provider<location.LocationDataSource> locationDataSourceProvider;

  public final DispatcherModuleHolder dispatcherModuleHolder;

  public final Provider<locationimpl.LocationManager> locationManagerProvider;

  public final Provider<ride.RideStateStore> rideStateStoreProvider;

  public final Provider<ride.RidePreferences> ridePreferencesProvider;

  public final Provider<DataStore<ridemodel.RideSnapshot>> rideSnapshotDataStoreProvider;

  public final Provider<rideapi.RideApi> rideApiProvider;

  public final Provider<ride.RideRepository> rideRepositoryProvider;

  public final UserModuleHolder userModuleHolder;

  public final Provider<ride.RideManager> rideManagerProvider;

  public final Provider<chat.ChatApi> chatApiProvider;

  public final Provider<chatrepository.ChatRepository> chatRepositoryProvider;

  public final RetrofitModuleHolder retrofitModuleHolder;

  public final HttpClientModuleHolder httpClientModuleHolder;

  public final Provider<profile.ProfileApi> profileApiProvider;

  public final Provider<profile.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  public final Provider<DataStore<profilemodel.ProfileData>> profileDataStoreProvider;

  public final profilestore.ProfileStoreFactory profileStoreFactory;

  public final profiledata.ProfileLocalDataSourceFactory profileLocalDataSourceFactory;

  public final ResourcesModuleHolder resourcesModuleHolder;

  public final Provider<profilerepository.ProfileRepository> profileRepositoryProvider;

  public final Provider<profiledomain.ProfileInteractor> profileInteractorProvider;

  public final Provider<toast.ToastManager> toastManagerProvider;

  public final Provider<GlobalEvveLix> globalChatProvider;

  public final Provider<DataStore<Preferences>> tripDataStoreProvider;

  public final Provider<trip.TripPreferences> tripPreferencesProvider;

  public final Provider<tripsettings.TripSettings> tripSettingsProvider;

  public final tripdomain.TripSettingsUseCaseFactory tripSettingsUseCaseFactory;

  public final Provider<tripreport.TripReporter> tripReporterProvider;

  public final Provider<client.ClientInfo> clientInfoProvider;

  public final network.ApiFactory apiFactory;

  public final Provider<superapp.SuperappApi> superappApiProvider;

  public final Provider<superapp.SuperappRemoteDataSource> superappRemoteDataSourceProvider;

  public final Provider<SuperappDataBase> superappDataBaseProvider;

  public final Provider<superappdb.SuperappDao> superappDaoProvider;

  public final Provider<superappdb.SuperappLocalDataSource> superappLocalDataSourceProvider;

  public final content.ServicesDataSourceFactory servicesDataSourceFactory;

  public final mapper.SectionMapperFactory sectionMapperFactory;

  public final mapper.ActionMapperFactory actionMapperFactory;

  public final app.home.mapper.BannerMapperFactory bannerMapperFactory;

  public final mapper.CarouselMapperFactory carouselMapperFactory;

  public final mapper.GridMapperFactory gridMapperFactory;

  public final mapper.ListMapperFactory listMapperFactory;

  public final mapper.WidgetMapperFactory widgetMapperFactory;

  public final widget.WidgetRepositoryFactory widgetRepositoryFactory;

  public final homemapper.HomeSectionMapperFactory homeSectionMapperFactory;

  public final homemapper.HomeBannerMapperFactory homeBannerMapperFactory;

  public final Provider<home.HomeRepository> homeRepositoryProvider;

  public final Provider<homedomain.HomeInteractor> homeInteractorProvider;

  public final Provider<homeevent.HomeEventTracker> homeEventTrackerProvider;

  public final Provider<superappdata.SuperappRepository> superappRepositoryProvider;

  public final Provider<service.ServiceRepository> serviceRepositoryProvider;

  public final Provider<servicedomain.ServiceSelector> serviceSelectorProvider;

  public final servicefeature.ServiceFeatureUseCaseFactory serviceFeatureUseCaseFactory;

  public final Provider<servicefeaturedata.ServiceFeatureCache> serviceFeatureCacheProvider;

  public final Provider<servicefeature.ServiceFeatureManager> serviceFeatureManagerProvider;

  public final servicedomain.ServiceListUseCaseFactory serviceListUseCaseFactory;

  public final Provider<ticket.TicketStore> ticketStoreProvider;

  public final Provider<ticketdomain.TicketManager> ticketManagerProvider;

  public final servicedomain.ServiceNavigatorFactory serviceNavigatorFactory;

  public final servicefeature.ServiceLauncherFactory serviceLauncherFactory;

  public final Provider<voucherapi.VoucherApi> voucherApiProvider;

  public final Provider<voucher.VoucherRepository> voucherRepositoryProvider;

  public final LoggerModuleHolder loggerModuleHolder;

  public final Provider<tripdomain.TripHistory> tripHistoryProvider;

  /**
   * Statement order is dependency order. Each factory receives the provider objects held in fields
   * at the moment it is created, so a field must be assigned before any statement that passes it.
   * Moving a line above its inputs hands a null provider into the factory. Wrapping a factory in
   * DoubleCheck.provider builds nothing yet. The object is created on the first get() and the same
   * instance is returned afterwards, with locking so that concurrent first calls still yield one
   * instance.
   */
  public AppComponentImpl(core.CoreComponent coreComponent) {
    this.coreComponent = coreComponent;
    this.contextProvider = new LazyFactoryKt(coreComponent);
    this.authProvider = new PlatformModule(coreComponent);
    // Every DataStore binding is wrapped in DoubleCheck, so one instance exists per binding for
    // the component's lifetime. androidx DataStore allows only one active instance per file in a
    // process, and a second instance over the same file fails when used.
    this.notificationSettingsDataStoreProvider = DoubleCheck.provider(notification.NotificationSettingsFactory.create(contextProvider, language.LanguageHelperFactory.create(contextProvider, authProvider)));
    // Takes the notification settings DataStore above, so it must come after it and shares that
    // same cached instance.
    this.deepLinkStorageProvider = DoubleCheck.provider(deeplinkstorage.DeepLinkStorageFactory.create(notificationSettingsDataStoreProvider));
    this.credentialRepositoryProvider = DoubleCheck.provider(credential.CredentialRepositoryFactory.create(credentialsettings.SettingsFactory.create(contextProvider)));
    // The inner PagingRepositoryFactory result is passed unwrapped and is not cached here; only
    // the outer DataStore is.
    this.autoUpdateDataStoreProvider = DoubleCheck.provider(app.update.prefs.AutoUpdateStoreFactory.create(contextProvider, app.factory.PagingRepositoryFactory.create(contextProvider, authProvider)));
    // Shared by updateRepositoryProvider and managerFactory below, which both receive this one
    // cached store.
    this.autoUpdateStoreProvider = DoubleCheck.provider(autoupdate.AutoUpdateStoreImplFactory.create(autoUpdateDataStoreProvider));
    this.expiringDataStoreProvider = DoubleCheck.provider(notification.ExpiringStoreFactory.create(contextProvider));
    this.updateRepositoryProvider = DoubleCheck.provider(app.factory.ComponentFactory.create(autoUpdateStoreProvider));
    this.accountHelperHolder = new AccountHelperHolder(coreComponent);
    this.appUpdateFileManagerProvider = DoubleCheck.provider(updatedata.AppUpdateUseCaseFactory.create(contextProvider));
    this.serviceModuleHolder = new ServiceModuleHolder(coreComponent);
    // accountHelperHolder and serviceModuleHolder are built just above because this factory takes
    // them. The resulting config is then shared by the download and installation handlers.
    this.appUpdateConfigProvider = DoubleCheck.provider(appupdate.ViewModelFactory.create(updateRepositoryProvider, accountHelperHolder, appUpdateFileManagerProvider, serviceModuleHolder));
    // This one cached exception handler is passed to both the download and the installation
    // handler, so both use the same instance.
    this.appUpdateExceptionHandlerProvider = DoubleCheck.provider(app.update2.StateFactory.create());
    // Not wrapped in DoubleCheck. The download handler receives the factory itself, not a cached
    // manager.
    this.managerFactory = appupdate.ManagerFactory.create(contextProvider, autoUpdateStoreProvider);
    // The raw (Provider) cast only satisfies the generic parameter type; the same provider object
    // is passed. This handler and the installation handler both get the one cached config.
    this.appUpdateDownloadHandlerProvider = DoubleCheck.provider(app.update2.ScreenModelFactory.create((Provider) appUpdateConfigProvider, appUpdateExceptionHandlerProvider, updateRepositoryProvider, appUpdateFileManagerProvider, serviceModuleHolder, managerFactory));
    this.appUpdateInstallationHandlerProvider = DoubleCheck.provider(app.update2.ProcessorFactory.create((Provider) appUpdateConfigProvider, updateRepositoryProvider, appUpdateExceptionHandlerProvider, appUpdateFileManagerProvider));
    this.onboardingDataStoreProvider = DoubleCheck.provider(onboardingdata.OnboardingDataStoreFactory.create(contextProvider, onboardingdatabase.DatabaseFactory.create(contextProvider, authProvider)));
    this.onboardingRepositoryProvider = DoubleCheck.provider(content.ContentRepositoryFactory.create(onboardingDataStoreProvider));
    this.onBoardingEventProvider = DoubleCheck.provider(onboardingevent.OnBoardingEventFactory.create());
    this.appLaunchStateManagerProvider = DoubleCheck.provider(appstarter.AdapterFactory.create(deepLinkStorageProvider));
    this.applicationModuleHolder = new ApplicationModuleHolder(coreComponent);
    // Depends on the download handler, so it must stay after it.
    this.illustrationApiProvider = DoubleCheck.provider(feature.FeatureInjectorFactory.create((Provider) appUpdateDownloadHandlerProvider));
    this.workerConfigProvider = DoubleCheck.provider(IllustrationApiFactory.create(applicationModuleHolder, illustrationApiProvider));
    this.buildConfigModule = new BuildConfigModule(coreComponent);
    this.environmentalImpactListenerProvider = DoubleCheck.provider(feature.EnvironmentalImpactListenerFactory.create(buildConfigModule, serviceModuleHolder, contextProvider));
    this.argusApiProvider = DoubleCheck.provider(ArgusFactory.create(applicationModuleHolder, contextProvider, environmentalImpactListenerProvider));
    this.vpnSessionManagerProvider = DoubleCheck.provider(vpn.VpnSessionFactory.create());
    this.eventLogDataStoreProvider = DoubleCheck.provider(event.EventFactory.create(contextProvider));
    this.deepLinkHelperProvider = DoubleCheck.provider(deeplinkhelper.DeepLinkHelperFactory.create());
    this.databaseModuleHolder = new DatabaseModuleHolder(coreComponent);
    this.sosNetworkDataSourceProvider = DoubleCheck.provider(sos.SosNetworkDataSourceFactory.create(databaseModuleHolder));
    this.sosPreferencesProvider = DoubleCheck.provider(sos.SosPreferencesImpl_Factory.create(contextProvider));
    // sosPreferencesProvider is passed as a provider rather than a built object. The raw cast
    // changes only the compile-time type.
    this.sosDataStoreProvider = DoubleCheck.provider(sosdata.SosDataStoreFactory.create(contextProvider, (Provider) sosPreferencesProvider));
    this.sosDataManagerProvider = DoubleCheck.provider(sos.SOSDataManagerImpl_Factory.create((Provider) sosNetworkDataSourceProvider, sosDataStoreProvider));
    this.rideDataHolder = new RideDataHolder(coreComponent);
    // Kept in a local because, within this constructor, only the SOS manager takes it.
    LocationModuleHolder locationModuleHolder = new LocationModuleHolder(coreComponent);
    this.coroutineModuleHolder = new CoroutineModuleHolder(coreComponent);
    this.configModuleHolder = new ConfigModuleHolder(coreComponent);
    // All seven inputs, including sosDataManagerProvider, are assigned above this statement.
    this.sosManagerProvider = DoubleCheck.provider(sos.SosManagerFactory.create((Provider) sosDataManagerProvider, rideDataHolder, locationModuleHolder, accountHelperHolder, coroutineModuleHolder, serviceModuleHolder, configModuleHolder));
    this.appStateHolder = new AppStateHolder(coreComponent);
    this.sessionModuleHolder = new SessionModuleHolder(coreComponent);
    this.eventModuleHolder = new EventModuleHolder(coreComponent);
    this.networkModuleHolder = new NetworkModuleHolder(coreComponent);
    this.analyticsManagerProvider = DoubleCheck.provider(analyticsimpl.AnalyticsManagerFactory.create(contextProvider, appStateHolder, sessionModuleHolder, eventModuleHolder, accountHelperHolder, databaseModuleHolder, rideDataHolder, configModuleHolder, networkModuleHolder));
    this.remoteConfigManagerProvider = DoubleCheck.provider(remoteconfigimpl.RemoteConfigManagerFactory.create());
    // Each handler is cached on its own, so the handler set below yields the same handler
    // instances whenever the dispatcher reads it.
    this.homeDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.HomeDeepLinkHandlerFactory.create());
    this.rideDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.RideDeepLinkHandlerFactory.create());
    this.walletDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.WalletDeepLinkHandlerFactory.create());
    this.profileDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.ProfileDeepLinkHandlerFactory.create());
    this.serviceDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.ServiceDeepLinkHandlerFactory.create());
    this.webDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.WebDeepLinkHandlerFactory.create());
    this.settingsDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.SettingsDeepLinkHandlerFactory.create());
    // The 7 passed to SetFactory.builder equals the number of addProvider calls that follow (home,
    // ride, wallet, profile, service, web, settings); change it together with those calls. The
    // promotion handler created later in the constructor is not part of this set.
    this.deepLinkDispatcherProvider = DoubleCheck.provider(deeplinkhelper.DeepLinkDispatcherFactory.create(appStateHolder,
        deeplinkhelper.DeepLinkHandlersFactory.create(SetFactory.builder(7, 0).addProvider(homeDeepLinkHandlerProvider).addProvider(rideDeepLinkHandlerProvider).addProvider(walletDeepLinkHandlerProvider).addProvider(profileDeepLinkHandlerProvider)
        .addProvider(serviceDeepLinkHandlerProvider).addProvider(webDeepLinkHandlerProvider).addProvider(settingsDeepLinkHandlerProvider).build())));
    this.locationDataSourceProvider = DoubleCheck.provider(locationimpl.LocationDataSourceFactory.create(databaseModuleHolder));
    this.dispatcherModuleHolder = new DispatcherModuleHolder(coreComponent);
    // Needs locationDataSourceProvider and dispatcherModuleHolder, both assigned immediately
    // above.
    this.locationManagerProvider = DoubleCheck.provider(locationimpl.LocationManagerFactory.create(accountHelperHolder, locationDataSourceProvider, dispatcherModuleHolder));
    this.rideStateStoreProvider = DoubleCheck.provider(ride.RideStateStoreFactory.create());
    this.ridePreferencesProvider = DoubleCheck.provider(ride.RidePreferencesFactory.create(contextProvider));
    // The ride state store and ride preferences are passed as providers. The raw casts change only
    // the compile-time type.
    this.rideSnapshotDataStoreProvider = DoubleCheck.provider(ridedata.RideDataStoreFactory.create(contextProvider, (Provider) rideStateStoreProvider, (Provider) ridePreferencesProvider));
    this.rideApiProvider = DoubleCheck.provider(ride.RideApiFactory.create(databaseModuleHolder));
    this.rideRepositoryProvider = DoubleCheck.provider(ride.RideRepositoryFactory.create(rideSnapshotDataStoreProvider, rideApiProvider));
    // Local, like locationModuleHolder, because only rideManagerProvider takes it here.
    MapModuleHolder mapModuleHolder = new MapModuleHolder(coreComponent);
    this.userModuleHolder = new UserModuleHolder(coreComponent);
    // Also receives remoteConfigManagerProvider, so that binding must stay above this line.
    this.rideManagerProvider = DoubleCheck.provider(ride.RideManagerFactory.create((Provider) rideRepositoryProvider, accountHelperHolder, rideDataHolder, configModuleHolder, mapModuleHolder, userModuleHolder, remoteConfigManagerProvider));
    this.chatApiProvider = DoubleCheck.provider(chat.ChatApiFactory.create(databaseModuleHolder));
    this.chatRepositoryProvider = DoubleCheck.provider(chatimpl.ChatRepositoryFactory.create(chatApiProvider));
    this.retrofitModuleHolder = new RetrofitModuleHolder(coreComponent);
    this.httpClientModuleHolder = new HttpClientModuleHolder(coreComponent);
    this.profileApiProvider = DoubleCheck.provider(profile.ProfileApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, databaseModuleHolder));
    this.profileRemoteDataSourceProvider = DoubleCheck.provider(profile.ProfileRemoteDataSourceFactory.create(profileApiProvider));
    this.profileDataStoreProvider = DoubleCheck.provider(profiledata.ProfileDataStoreFactory.create(contextProvider));
    // Not wrapped in DoubleCheck, unlike profileDataStoreProvider beneath it. The local data
    // source and the cache below both take this factory, so they share the cached DataStore, but
    // this component caches no store object for them.
    this.profileStoreFactory = profilestore.ProfileStoreFactory.create(profileDataStoreProvider);
    this.profileLocalDataSourceFactory = profiledata.ProfileLocalDataSourceFactory.create((Provider) profileStoreFactory);
    // Local because only the profile repository takes it here.
    profiledata.ProfileCacheFactory profileCacheFactory = profiledata.ProfileCacheFactory.create((Provider) profileStoreFactory);
    this.resourcesModuleHolder = new ResourcesModuleHolder(coreComponent);
    // resourcesModuleHolder is created on the line above because this factory takes it.
    this.profileRepositoryProvider = DoubleCheck.provider(profilerepository.ProfileRepositoryFactory.create(profileRemoteDataSourceProvider, serviceModuleHolder, profileLocalDataSourceFactory, profileCacheFactory, resourcesModuleHolder));
    this.profileInteractorProvider = DoubleCheck.provider(profileinteractor.ProfileInteractorFactory.create(profileRepositoryProvider));
    this.toastManagerProvider = DoubleCheck.provider(voucher2.ToastManagerFactory.create());
    this.globalChatProvider = DoubleCheck.provider(chatsdk.GlobalChatFactory.create(applicationModuleHolder));
    // Follows the same one-instance DataStore rule. tripDataStoreProvider is also passed directly
    // to the trip manager later, so that manager and tripPreferencesProvider read one DataStore
    // instance.
    this.tripDataStoreProvider = DoubleCheck.provider(tripdata.TripDataStoreFactory.create(contextProvider, tripmigration.TripMigrationFactory.create(contextProvider, authProvider)));
    this.tripPreferencesProvider = DoubleCheck.provider(trip.TripPreferencesFactory.create(tripDataStoreProvider));
    this.tripSettingsProvider = DoubleCheck.provider(tripimpl.TripSettingsFactory.create(tripPreferencesProvider, accountHelperHolder));
    // Not cached. The trip manager receives this factory, not a cached use case.
    this.tripSettingsUseCaseFactory = tripdomain.TripSettingsUseCaseFactory.create(tripSettingsProvider);
    this.tripReporterProvider = DoubleCheck.provider(tripreport.TripReporterFactory.create(networkModuleHolder));
    this.clientInfoProvider = DoubleCheck.provider(client.ClientInfoFactory.create());
    // Not cached itself. The superapp, club, campaign, content, map and widget API bindings all
    // take it, and each of those caches its own API object.
    this.apiFactory = network.ApiFactory.create(httpClientModuleHolder, retrofitModuleHolder, clientInfoProvider);
    this.superappApiProvider = DoubleCheck.provider(superapp.SuperappApiFactory.create(apiFactory));
    this.superappRemoteDataSourceProvider = DoubleCheck.provider(onboardingdata.SuperappRemoteDataSourceFactory.create(superappApiProvider, serviceModuleHolder));
    // DoubleCheck keeps one database object for the component. The DAO binding below reads from
    // that same instance.
    this.superappDataBaseProvider = DoubleCheck.provider(network.SuperappDataBaseFactory.create(applicationModuleHolder));
    this.superappDaoProvider = DoubleCheck.provider(network.SuperappDaoFactory.create(superappDataBaseProvider));
    this.superappLocalDataSourceProvider = DoubleCheck.provider(superappdb.SuperappLocalDataSourceFactory.create(superappDaoProvider, dispatcherModuleHolder, network.DispatchersFactory.create()));
    // DispatchersFactory.create() is called afresh at each use in this constructor, and none of
    // those results is stored or cached here. onboardingDataStoreProvider also goes to the
    // onboarding repository, so both share that DataStore.
    this.servicesDataSourceFactory = content.ServicesDataSourceFactory.create(superappRemoteDataSourceProvider, superappLocalDataSourceProvider, superappmapper.ServiceMapperFactory.create(superappdata.IconMapperFactory.create(accountHelperHolder)), network.DispatchersFactory.create(), onboardingDataStoreProvider);
    // None of the mapper factories from here down to the widget repository is wrapped in
    // DoubleCheck, so this component caches none of them. ImageMapperFactory.create() is called
    // separately at each place it is needed.
    this.sectionMapperFactory = mapper.SectionMapperFactory.create(mapper.ItemMapperFactory.create(mapper.ImageMapperFactory.create()), mapper.TextMapperFactory.create());
    this.actionMapperFactory = mapper.ActionMapperFactory.create(mapper.ImageMapperFactory.create());
    this.bannerMapperFactory = app.home.mapper.BannerMapperFactory.create(sectionMapperFactory, actionMapperFactory);
    this.carouselMapperFactory = mapper.CarouselMapperFactory.create(sectionMapperFactory, actionMapperFactory);
    this.gridMapperFactory = mapper.GridMapperFactory.create(sectionMapperFactory);
    this.listMapperFactory = mapper.ListMapperFactory.create(sectionMapperFactory);
    // Needs the banner, carousel, grid and list mapper factories assigned just above.
    this.widgetMapperFactory = mapper.WidgetMapperFactory.create(bannerMapperFactory, carouselMapperFactory, gridMapperFactory, listMapperFactory, mapper.TileMapperFactory.create(sectionMapperFactory, mapper.BadgeMapperFactory.create(mapper.ColorMapperFactory.create(), mapper.ImageMapperFactory.create())));
    this.widgetRepositoryFactory = widget.WidgetRepositoryFactory.create(widgetdata.WidgetApiFactory.create(), widgetMapperFactory);
    this.homeSectionMapperFactory = homemapper.HomeSectionMapperFactory.create(homemapper.HomeItemMapperFactory.create(), homemapper.HomeIconMapperFactory.create());
    this.homeBannerMapperFactory = homemapper.HomeBannerMapperFactory.create(homemapper.HomeItemMapperFactory.create());
    // The repository is cached, unlike the mapper factories it takes. The home sections, banners
    // and tile mapper bindings later all share this one repository.
    this.homeRepositoryProvider = DoubleCheck.provider(home.HomeRepositoryFactory.create((Provider) widgetRepositoryFactory, homemapper.HomeItemMapperFactory.create(), homemapper.HomeIconMapperFactory.create(), homeSectionMapperFactory, homeBannerMapperFactory, serviceModuleHolder));
    this.homeInteractorProvider = DoubleCheck.provider(homedomain.HomeInteractorFactory.create(homeRepositoryProvider));
    this.homeEventTrackerProvider = DoubleCheck.provider(homeevent.HomeEventTrackerFactory.create(networkModuleHolder));
    // homeInteractorProvider must already be assigned, which places this after the home
    // interactor. The raw casts change only the compile-time type.
    this.superappRepositoryProvider = DoubleCheck.provider(superappdata.SuperappRepositoryFactory.create((Provider) servicesDataSourceFactory, coroutineModuleHolder, (Provider) homeInteractorProvider, network.DispatchersFactory.create(), homeEventTrackerProvider));
    // This is the same field as superappRepositoryProvider above; the explicit this changes
    // nothing.
    this.serviceRepositoryProvider = DoubleCheck.provider(service.ServiceRepositoryFactory.create(this.superappRepositoryProvider));
    this.serviceSelectorProvider = DoubleCheck.provider(servicedomain.ServiceSelectorFactory.create(serviceModuleHolder));
    // Not cached. The feature manager below takes this factory, and only the manager is cached.
    this.serviceFeatureUseCaseFactory = servicefeature.ServiceFeatureUseCaseFactory.create((Provider) serviceRepositoryProvider, (Provider) serviceSelectorProvider);
    this.serviceFeatureCacheProvider = DoubleCheck.provider(servicefeaturedata.ServiceFeatureCacheFactory.create());
    this.serviceFeatureManagerProvider = DoubleCheck.provider(servicefeature.ServiceFeatureManagerFactory.create(serviceFeatureUseCaseFactory, serviceFeatureCacheProvider));
    this.serviceListUseCaseFactory = servicedomain.ServiceListUseCaseFactory.create(this.superappRepositoryProvider);
    this.ticketStoreProvider = DoubleCheck.provider(ticket.TicketStoreFactory.create());
    this.ticketManagerProvider = DoubleCheck.provider(ticketdomain.TicketManagerFactory.create(ticketStoreProvider));
    this.serviceNavigatorFactory = servicedomain.ServiceNavigatorFactory.create(serviceModuleHolder, buildConfigModule, accountHelperHolder);
    // The ticket manager and the service navigator factory must both be assigned before this
    // statement.
    this.serviceLauncherFactory = servicefeature.ServiceLauncherFactory.create((Provider) serviceListUseCaseFactory, (Provider) serviceSelectorProvider, accountHelperHolder, (Provider) ticketManagerProvider, (Provider) serviceNavigatorFactory, coroutineModuleHolder);
    this.voucherApiProvider = DoubleCheck.provider(voucherapiimpl.VoucherApiFactory.create(databaseModuleHolder));
    this.voucherRepositoryProvider = DoubleCheck.provider(voucher.VoucherRepositoryFactory.create(voucherApiProvider));
    this.loggerModuleHolder = new LoggerModuleHolder(coreComponent);
    this.tripHistoryProvider = DoubleCheck.provider(tripdomain.TripHistoryFactory.create((Provider) voucherRepositoryProvider, loggerModuleHolder));
    // The news repository and the service feature router later take this provider, so it must stay
    // above both. It reuses tripDataStoreProvider, the same DataStore instance as
    // tripPreferencesProvider.
    this.tripManagerProvider = DoubleCheck.provider(tripimpl.TripManagerFactory.create(tripdomain.TripOriginFactory.create(), tripSettingsUseCaseFactory, tripdomain.TripDestinationFactory.create(), tripReporterProvider, serviceFeatureManagerProvider, accountHelperHolder, tripDataStoreProvider, tripdomain.TripPriceFactory.create(), dispatcherModuleHolder, serviceLauncherFactory,
        tripHistoryProvider));
    this.promotionDeepLinkHandlerProvider = DoubleCheck.provider(deeplinkhandler.PromotionDeepLinkHandlerFactory.create());
    this.profileModuleHolder = new ProfileModuleHolder(coreComponent);
    this.walletModuleHolder = new WalletModuleHolder(coreComponent);
    // Not cached. The payment, wallet, gift card, bill, loyalty, insurance, subscription and
    // transaction bindings all take this factory rather than a cached navigator. The payment and
    // locale holders are built inline because nothing else here takes them.
    this.navigatorFactory = navigation.NavigatorFactory.create(rideDataHolder, configModuleHolder, profileModuleHolder, walletModuleHolder, new PaymentModuleHolder(coreComponent), new LocaleModuleHolder(coreComponent));
    this.paymentConfigFactory = payment.PaymentConfigFactory.create(authProvider, networkModuleHolder);
    this.walletStateProvider = DoubleCheck.provider(wallet.WalletStateFactory.create());
    this.walletEventsProvider = DoubleCheck.provider(wallet.WalletEventsFactory.create());
    this.paymentFormatterProvider = DoubleCheck.provider(paymentui.PaymentFormatterFactory.create());
    this.paymentManagerProvider = DoubleCheck.provider(payment.PaymentManagerFactory.create((Provider) navigatorFactory, coroutineModuleHolder, userModuleHolder, accountHelperHolder, paymentConfigFactory, (Provider) walletStateProvider, (Provider) walletEventsProvider,
        (Provider) wallet.WalletMapperFactory.create(), (Provider) paymentFormatterProvider));
    this.currencyFormatterFactory = currency.CurrencyFormatterFactory.create(accountHelperHolder);
    wallet.WalletRepositoryFactory walletRepositoryFactory = wallet.WalletRepositoryFactory.create(wallet.WalletApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, currencyFormatterFactory, databaseModuleHolder), serviceModuleHolder, accountHelperHolder);
    this.featureFlagModuleHolder = new FeatureFlagModuleHolder(coreComponent);
    this.walletManagerProvider = DoubleCheck.provider(wallet.WalletManagerFactory.create(userModuleHolder, (Provider) navigatorFactory, (Provider) walletRepositoryFactory, (Provider) walletEventsProvider, (Provider) walletStateProvider,
        (Provider) wallet.WalletMapperFactory.create(), featureFlagModuleHolder, (Provider) paymentFormatterProvider, loggerModuleHolder));
    this.creditApiProvider = DoubleCheck.provider(credit.CreditApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, currencyFormatterFactory, databaseModuleHolder));
    this.creditRepositoryProvider = DoubleCheck.provider(credit.CreditRepositoryFactory.create(creditApiProvider));
    this.creditUseCaseFactory = creditdomain.CreditUseCaseFactory.create((Provider) creditRepositoryProvider, accountHelperHolder, networkModuleHolder);
    // Each DoubleCheck.provider call over creditUseCaseFactory keeps its own cache. This field and
    // the banner, checkout, transaction, top-up, gift card, direct debit, bill, loyalty,
    // insurance, subscription and cashback credit providers each cache whatever their own first
    // get() returns. They share an instance only if creditUseCaseFactory returns the same object
    // each time.
    this.creditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.bannerStateProvider = DoubleCheck.provider(banner.BannerStateFactory.create());
    this.bannerManagerProvider = DoubleCheck.provider(bannerdomain.BannerManagerFactory.create(bannerStateProvider));
    // Another independent cache over creditUseCaseFactory; see creditUseCaseProvider.
    this.bannerCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.paymentEventBusProvider = DoubleCheck.provider(paymentevent.PaymentEventBusFactory.create());
    // Needs paymentManagerProvider, assigned above. The checkout manager later shares the same
    // cached payment manager.
    this.checkoutConfigProvider = DoubleCheck.provider(checkout.CheckoutConfigFactory.create(accountHelperHolder, authProvider, userModuleHolder, paymentManagerProvider));
    this.checkoutCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.transactionCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.topUpCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.giftCardCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.directDebitCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.userProfileManagerProvider = DoubleCheck.provider(userprofile.UserProfileManagerFactory.create(appStateHolder, rideDataHolder, coroutineModuleHolder, new DeviceModuleHolder(coreComponent), profileModuleHolder, walletModuleHolder, new PermissionModuleHolder(coreComponent)));
    // Hands this component out while the constructor is still running. Fields assigned after this
    // statement stay null until it returns, so nothing may read them through the self provider
    // before construction completes.
    this.paymentGatewayFactory = paymentgateway.PaymentGatewayFactory.create(new ComponentSelfProvider(this));
    this.topUpFormatterFactory = topup.TopUpFormatterFactory.create(currencyFormatterFactory);
    // The 2 equals the two addProvider calls that follow, for the card and gateway top-up methods.
    this.topUpOptionsFactory = topupoptions.TopUpOptionsFactory.create(SetFactory.builder(2, 0).addProvider(topupmethod.CardTopUpMethodFactory.create()).addProvider(topupmethod.GatewayTopUpMethodFactory.create()).build());
    this.topUpUseCaseFactory = topupdomain.TopUpUseCaseFactory.create((Provider) navigatorFactory, accountHelperHolder, (Provider) topupvalidation.TopUpValidatorFactory.create(), topUpFormatterFactory, (Provider) topUpOptionsFactory);
    this.transactionRepositoryFactory = transaction.TransactionRepositoryFactory.create((Provider) navigatorFactory, transactionapi.TransactionApiFactory.create());
    this.transactionCacheFactory = transactiondomain.TransactionCacheFactory.create((Provider) navigatorFactory);
    // The transaction pager is built inline from navigatorFactory and transactionCacheFactory. The
    // checkout manager receives that same cache factory.
    this.transactionHistoryFactory = transactionhistory.TransactionHistoryFactory.create((Provider) navigatorFactory, accountHelperHolder, (Provider) transactionRepositoryFactory, (Provider) transactiondomain.TransactionPagerFactory.create((Provider) navigatorFactory, transactionCacheFactory), loggerModuleHolder,
        (Provider) transactionmapper.TransactionMapperFactory.create());
    // The direct debit repository and its remote data source are built inline and not cached at
    // this level; only the manager is.
    this.directDebitManagerProvider = DoubleCheck.provider(directdebit.DirectDebitManagerFactory.create((Provider) navigatorFactory,
        (Provider) directdebitdata.DirectDebitRepositoryFactory.create((Provider) directdebitdata.DirectDebitRemoteDataSourceFactory.create(directdebitapi.DirectDebitApiFactory.create(contextProvider), accountHelperHolder, (Provider) navigatorFactory), (Provider) navigatorFactory)));
    this.checkoutManagerProvider = DoubleCheck.provider(checkout.CheckoutManagerFactory.create((Provider) navigatorFactory, coroutineModuleHolder, userModuleHolder, paymentManagerProvider, accountHelperHolder, (Provider) paymentGatewayFactory, topUpUseCaseFactory, transactionHistoryFactory, transactionCacheFactory, (Provider) directDebitManagerProvider));
    this.giftCardConfigFactory = giftcard.GiftCardConfigFactory.create(accountHelperHolder);
    this.giftCardApiFactory = giftcarddata.GiftCardApiFactory.create((Provider) giftCardConfigFactory);
    this.giftCardCacheFactory = giftcarddata.GiftCardCacheFactory.create((Provider) navigatorFactory);
    this.giftCardUseCaseFactory = giftcarddomain.GiftCardUseCaseFactory.create((Provider) paymentFormatterProvider,
        giftcarddata.GiftCardRepositoryFactory.create((Provider) navigatorFactory, (Provider) giftCardApiFactory, (Provider) giftCardCacheFactory, (Provider) giftcarddata.GiftCardMapperFactory.create((Provider) navigatorFactory)),
        (Provider) navigatorFactory);
    // Depends on walletManagerProvider, so it must stay after the wallet manager. The subscription
    // manager in turn depends on this one.
    this.giftCardManagerProvider = DoubleCheck.provider(giftcard.GiftCardManagerFactory.create((Provider) navigatorFactory, (Provider) walletManagerProvider, giftCardUseCaseFactory,
        giftcardevent.GiftCardEventFactory.create((Provider) navigatorFactory, (Provider) giftCardConfigFactory), giftcard.GiftCardStateFactory.create(), accountHelperHolder));
    this.billRepositoryFactory = bill.BillRepositoryFactory.create((Provider) billapi.BillApiFactory.create(), (Provider) billcache.BillCacheFactory.create());
    this.billConfigFactory = billconfig.BillConfigFactory.create(accountHelperHolder);
    // A separate credit use case cache, used only by the bill manager.
    this.billCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.billManagerProvider = DoubleCheck.provider(billdomain.BillManagerFactory.create((Provider) paymentManagerProvider, (Provider) billRepositoryFactory, (Provider) billmapper.BillMapperFactory.create(),
        (Provider) billvalidator.BillValidatorFactory.create(), (Provider) billConfigFactory, billCreditUseCaseProvider, (Provider) navigatorFactory, loggerModuleHolder));
    this.loyaltyConfigFactory = loyalty.LoyaltyConfigFactory.create(currencyFormatterFactory, accountHelperHolder);
    this.loyaltyStateProvider = DoubleCheck.provider(loyaltystate.LoyaltyStateFactory.create());
    this.loyaltyCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    // Reads loyaltyStateProvider and loyaltyConfigFactory, both assigned just above.
    this.loyaltyEventFactory = loyaltyevent.LoyaltyEventFactory.create((Provider) loyaltyStateProvider, (Provider) loyaltyConfigFactory);
    // loyaltyStateProvider and paymentEventBusProvider go to both the remote data source and the
    // repository, so those two see the same cached state and bus.
    this.loyaltyManagerProvider = DoubleCheck.provider(loyaltydomain.LoyaltyManagerFactory.create((Provider) loyaltyConfigFactory,
        loyaltyrepository.LoyaltyRepositoryFactory.create((Provider) navigatorFactory,
        (Provider) loyaltydata.LoyaltyRemoteDataSourceFactory.create((Provider) loyaltyStateProvider, (Provider) navigatorFactory, (Provider) loyaltyapi.LoyaltyApiFactory.create(), loyaltyCreditUseCaseProvider, (Provider) loyaltyConfigFactory,
        (Provider) loyaltymapper.LoyaltyMapperFactory.create(), loyaltyEventFactory, (Provider) paymentEventBusProvider), (Provider) loyaltyStateProvider, (Provider) paymentEventBusProvider), userModuleHolder, (Provider) paymentFormatterProvider));
    this.insuranceConfigFactory = insurance.InsuranceConfigFactory.create(accountHelperHolder);
    this.insuranceStateProvider = DoubleCheck.provider(insurancestate.InsuranceStateFactory.create());
    this.insuranceProfileFactory = insuranceprofile.InsuranceProfileFactory.create(profileInteractorProvider, accountHelperHolder);
    // The insurance cache is built inline. insuranceStateProvider is shared by the repository,
    // offer cache, checkout and order, so all of them see one cached state object.
    this.insuranceRepositoryFactory = insurancedata.InsuranceRepositoryFactory.create((Provider) insuranceStateProvider, insurancecache.InsuranceCacheFactory.create((Provider) insuranceProfileFactory, (Provider) insuranceStateProvider), (Provider) navigatorFactory);
    this.insuranceOfferCacheFactory = insurancecache.InsuranceOfferCacheFactory.create((Provider) insuranceStateProvider, (Provider) insuranceConfigFactory);
    this.insuranceCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    // The order, checkout and payment objects are nested inline. The payment part receives only
    // insuranceCreditUseCaseProvider as its credit cache.
    this.insuranceManagerProvider = DoubleCheck.provider(insurancedomain.InsuranceManagerFactory.create((Provider) insuranceConfigFactory,
        (Provider) insuranceorder.InsuranceOrderFactory.create((Provider) insurancecheckout.InsuranceCheckoutFactory.create((Provider) insuranceRepositoryFactory, insuranceOfferCacheFactory, (Provider) insuranceStateProvider, (Provider) navigatorFactory,
        (Provider) paymentEventBusProvider, (Provider) insuranceProfileFactory, (Provider) insurancepayment.InsurancePaymentFactory.create((Provider) navigatorFactory, insuranceCreditUseCaseProvider, (Provider) insuranceProfileFactory, serviceModuleHolder), loggerModuleHolder),
        (Provider) navigatorFactory, (Provider) insuranceStateProvider, (Provider) paymentEventBusProvider, loggerModuleHolder), (Provider) paymentFormatterProvider, userModuleHolder, loggerModuleHolder));
    // Must come after giftCardManagerProvider, which it takes.
    this.subscriptionManagerProvider = DoubleCheck.provider(subscription.SubscriptionManagerFactory.create((Provider) navigatorFactory, giftCardManagerProvider, accountHelperHolder, loggerModuleHolder));
    this.subscriptionCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
    this.remoteConfigReporterProvider = DoubleCheck.provider(remoteconfigimpl.RemoteConfigReporterFactory.create(rideDataHolder));
    this.placesApiProvider = DoubleCheck.provider(places.PlacesApiFactory.create(databaseModuleHolder));
    this.placesModuleHolder = new PlacesModuleHolder(coreComponent);
    this.placesRepositoryProvider = DoubleCheck.provider(places.PlacesRepositoryFactory.create((Provider) placesApiProvider, placesModuleHolder, (Provider) geocoder.GeocoderFactory.create(databaseModuleHolder)));
    this.placesManagerProvider = DoubleCheck.provider(places.PlacesManagerFactory.create((Provider) placesRepositoryProvider, accountHelperHolder, configModuleHolder, rideDataHolder, new NotificationModuleHolder(coreComponent)));
    this.messagingModuleHolder = new MessagingModuleHolder(coreComponent);
    this.messagingApiProvider = DoubleCheck.provider(messaging.MessagingApiFactory.create(databaseModuleHolder, messagingModuleHolder));
    this.messagingRepositoryProvider = DoubleCheck.provider(messagingdomain.MessagingRepositoryFactory.create(messagingApiProvider, accountHelperHolder));
    this.serviceBadgeStoreProvider = DoubleCheck.provider(servicedomain.ServiceBadgeStoreFactory.create());
    this.serviceStateStoreProvider = DoubleCheck.provider(servicedomain.ServiceStateStoreFactory.create());
    this.homeEventBusProvider = DoubleCheck.provider(homeevent.HomeEventBusFactory.create());
    this.homeContentRepositoryFactory = superappdata.HomeContentRepositoryFactory.create(superappRemoteDataSourceProvider, homeEventTrackerProvider);
    this.serviceShortcutsProvider = DoubleCheck.provider(homeservices.ServiceShortcutsFactory.create((Provider) serviceNavigatorFactory, accountHelperHolder));
    this.serviceListProvider = DoubleCheck.provider(homeservices.ServiceListFactory.create((Provider) serviceListUseCaseFactory, dispatcherModuleHolder, coroutineModuleHolder));
    this.homePagerRepositoryProvider = DoubleCheck.provider(superappdata.HomePagerRepositoryFactory.create(dispatcherModuleHolder, (Provider) homeContentRepositoryFactory, serviceShortcutsProvider, serviceListProvider, (Provider) serviceNavigatorFactory, accountHelperHolder, new DeepLinkModuleHolder(coreComponent)));
    // Takes homePagerRepositoryProvider, assigned on the line above.
    this.serviceClickHandlerProvider = DoubleCheck.provider(servicedomain.ServiceClickHandlerFactory.create(serviceModuleHolder, homeEventBusProvider, homePagerRepositoryProvider, dispatcherModuleHolder, coroutineModuleHolder));
    this.inboxServicesProvider = DoubleCheck.provider(inbox.InboxServicesFactory.create((Provider) serviceSelectorProvider, (Provider) serviceRepositoryProvider, (Provider) serviceClickHandlerProvider));
    this.inboxManagerProvider = DoubleCheck.provider(inbox.InboxManagerFactory.create(messagingRepositoryProvider, (Provider) serviceBadgeStoreProvider, (Provider) serviceStateStoreProvider, inboxServicesProvider, (Provider) serviceRepositoryProvider));
    this.snackbarManagerProvider = DoubleCheck.provider(voucher2.SnackbarManagerFactory.create());
    // Receives walletManagerProvider and profileModuleHolder, both created earlier in the
    // constructor.
    this.dialogManagerProvider = DoubleCheck.provider(voucher2.DialogManagerFactory.create(resourcesModuleHolder, loggerModuleHolder, profileModuleHolder, (Provider) walletManagerProvider, rideDataHolder));
    this.chatConfigProvider = DoubleCheck.provider(chatsdk.ChatConfigFactory.create(accountHelperHolder));
    // network.ClockFactory.create() is called separately here and in the session manager below,
    // and neither result is cached by this component.
    this.chatNotifierProvider = DoubleCheck.provider(chatui.ChatNotifierFactory.create(coroutineModuleHolder, chatConfigProvider, sessionModuleHolder, new ActivityModuleHolder(coreComponent), network.ClockFactory.create()));
    this.chatSessionManagerProvider = DoubleCheck.provider(chatsession.ChatSessionManagerFactory.create(contextProvider, databaseModuleHolder, eventModuleHolder, rideDataHolder, configModuleHolder, network.ClockFactory.create(), (Provider) chatNotifierProvider, accountHelperHolder));
    this.clubApiProvider = DoubleCheck.provider(club.ClubApiFactory.create(apiFactory));
    this.clubRemoteDataSourceProvider = DoubleCheck.provider(clubdata.ClubRemoteDataSourceFactory.create(clubApiProvider));
    this.clubRepositoryProvider = DoubleCheck.provider(club.lorronia.ClubRepositoryFactory.create(clubRemoteDataSourceProvider, clubmapper.ClubMapperFactory.create()));
    this.clubUseCaseProvider = DoubleCheck.provider(clubdomain.ClubUseCaseFactory.create(clubRepositoryProvider));
    this.clubManagerProvider = DoubleCheck.provider(clubmanager.ClubManagerFactory.create(clubUseCaseProvider, clubdomain.ClubConfigFactory.create(accountHelperHolder)));
    this.homeContentStateProvider = DoubleCheck.provider(homecontent.HomeContentStateFactory.create());
    // Takes clubManagerProvider and serviceClickHandlerProvider, so both must be assigned first.
    // The service deep link binding that follows takes this manager in turn.
    this.homeContentManagerProvider = DoubleCheck.provider(homecontent.HomeContentManagerFactory.create(accountHelperHolder, (Provider) homeInteractorProvider, this.superappRepositoryProvider, (Provider) serviceSelectorProvider, (Provider) serviceStateStoreProvider, clubManagerProvider, serviceModuleHolder, homeContentStateProvider,
        (Provider) serviceClickHandlerProvider));
    this.serviceDeepLinkProvider = DoubleCheck.provider(servicedomain.ServiceDeepLinkFactory.create(appStateHolder, homeContentManagerProvider, (Provider) serviceSelectorProvider));
    this.chatBadgeProvider = DoubleCheck.provider(chatbadge.ChatBadgeFactory.create(databaseModuleHolder, rideDataHolder));
    this.analyticsTrackerProvider = DoubleCheck.provider(analyticsimpl.AnalyticsTrackerFactory.create(analyticsManagerProvider));
    this.analyticsConfigProvider = DoubleCheck.provider(analyticsimpl.AnalyticsConfigFactory.create(contextProvider, loggerModuleHolder));
    this.analyticsConfigRepositoryProvider = DoubleCheck.provider(analyticsconfig.AnalyticsConfigRepositoryFactory.create(analyticsConfigProvider));
    this.campaignApiProvider = DoubleCheck.provider(campaign.CampaignApiFactory.create(apiFactory));
    this.campaignDataSourceProvider = DoubleCheck.provider(campaigndata.CampaignDataSourceFactory.create(campaignApiProvider));
    this.campaignRepositoryProvider = DoubleCheck.provider(campaign.factory.CampaignRepositoryFactory.create(campaignDataSourceProvider, campaignmapper.CampaignMapperFactory.create()));
    this.rewardDataSourceProvider = DoubleCheck.provider(reward.RewardDataSourceFactory.create(campaignApiProvider));
    this.rewardRepositoryProvider = DoubleCheck.provider(campaigndomain.RewardRepositoryFactory.create((Provider) rewardDataSourceProvider, campaignmapper.RewardMapperFactory.create()));
    this.pointDataSourceProvider = DoubleCheck.provider(point.PointDataSourceFactory.create(campaignApiProvider));
    this.pointRepositoryProvider = DoubleCheck.provider(campaigndomain.PointRepositoryFactory.create(pointDataSourceProvider, campaignmapper.PointMapperFactory.create(), coroutineModuleHolder));
    this.missionDataSourceProvider = DoubleCheck.provider(mission.MissionDataSourceFactory.create(campaignApiProvider));
    this.missionRepositoryProvider = DoubleCheck.provider(campaigndomain.MissionRepositoryFactory.create(missionDataSourceProvider, campaignmapper.MissionMapperFactory.create()));
    this.levelDataSourceProvider = DoubleCheck.provider(level.LevelDataSourceFactory.create(campaignApiProvider));
    this.levelRepositoryProvider = DoubleCheck.provider(campaigndomain.LevelRepositoryFactory.create(levelDataSourceProvider, campaignmapper.LevelMapperFactory.create()));
    this.campaignEventProvider = DoubleCheck.provider(campaignevent.CampaignEventFactory.create((Provider) serviceSelectorProvider));
    this.campaignDataStoreProvider = DoubleCheck.provider(campaignstorage.CampaignDataStoreFactory.create(contextProvider, campaignmigration.CampaignMigrationFactory.create(contextProvider, authProvider)));
    this.campaignManagerProvider = DoubleCheck.provider(campaigndomain.CampaignManagerFactory.create((Provider) rewardRepositoryProvider, (Provider) pointRepositoryProvider, (Provider) missionRepositoryProvider, (Provider) levelRepositoryProvider, campaignEventProvider, campaignDataStoreProvider));
    this.badgeDataSourceProvider = DoubleCheck.provider(badge.BadgeDataSourceFactory.create(campaignApiProvider));
    // Shares campaignDataStoreProvider with the campaign manager, so both use one DataStore
    // instance.
    this.badgeCacheProvider = DoubleCheck.provider(badge.BadgeCacheFactory.create(campaignDataStoreProvider));
    this.badgeRepositoryProvider = DoubleCheck.provider(campaigndomain.BadgeRepositoryFactory.create(badgeDataSourceProvider, badgeCacheProvider, campaignmapper.PointMapperFactory.create()));
    // historyDataSourceProvider is assigned inside the argument list, so the field is set before
    // the repository factory receives it.
    this.historyRepositoryProvider = DoubleCheck.provider(campaigndomain.HistoryRepositoryFactory.create(historyDataSourceProvider = DoubleCheck.provider(history.HistoryDataSourceFactory.create(campaignApiProvider)), campaignmapper.LevelMapperFactory.create()));
    // contentApiProvider is assigned inside this statement and then reused by the story, article,
    // FAQ, tutorial and promotion bindings below, so this statement must stay above them. It also
    // takes tripManagerProvider.
    this.newsRepositoryProvider = DoubleCheck.provider(news.NewsRepositoryFactory.create(newsDataSourceProvider = DoubleCheck.provider(newsdata.NewsDataSourceFactory.create(contentApiProvider = DoubleCheck.provider(contentapi.ContentApiFactory.create(apiFactory)))),
        contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create(), (Provider) tripManagerProvider));
    this.storyRepositoryProvider = DoubleCheck.provider(story.StoryRepositoryFactory.create(storyDataSourceProvider = DoubleCheck.provider(storydata.StoryDataSourceFactory.create(contentApiProvider))));
    this.articleRepositoryProvider = DoubleCheck.provider(article.ArticleRepositoryFactory.create(articleDataSourceProvider = DoubleCheck.provider(articledata.ArticleDataSourceFactory.create(contentApiProvider)), contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create()));
    this.surveyRepositoryProvider = DoubleCheck.provider(survey.SurveyRepositoryFactory.create(surveyDataSourceProvider = DoubleCheck.provider(surveydata.SurveyDataSourceFactory.create(surveydata.SurveyApiFactory.create()))));
    this.faqDataSourceProvider = DoubleCheck.provider(faq.FaqDataSourceFactory.create(contentApiProvider));
    this.faqRepositoryProvider = DoubleCheck.provider(faqdomain.FaqRepositoryFactory.create(contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create(), faqDataSourceProvider));
    this.serviceOrderStoreProvider = DoubleCheck.provider(servicedomain.ServiceOrderStoreFactory.create());
    this.tutorialRepositoryProvider = DoubleCheck.provider(tutorial.TutorialRepositoryFactory.create(tutorialDataSourceProvider = DoubleCheck.provider(tutorialdata.TutorialDataSourceFactory.create(contentApiProvider))));
    this.promotionRepositoryProvider = DoubleCheck.provider(app.promotion.PromotionRepositoryFactory.create(promotionDataSourceProvider = DoubleCheck.provider(promotiondata.PromotionDataSourceFactory.create(contentApiProvider)), contentmapper.DateMapperFactory.create(), contentmapper.TextFormatterFactory.create(),
        contentmapper.ImageUrlMapperFactory.create()));
    this.tripStateProvider = DoubleCheck.provider(tripimpl.TripStateFactory.create());
    this.authenticationModuleHolder = new AuthenticationModuleHolder(coreComponent);
    this.loginApiFactory = login.LoginApiFactory.create(databaseModuleHolder);
    this.loginRepositoryProvider = DoubleCheck.provider(login.LoginRepositoryFactory.create(databaseModuleHolder));
    this.otpApiFactory = otp.OtpApiFactory.create(databaseModuleHolder);
    // The login DataStore field is assigned inline. The storage factory built from it is a local
    // and goes only to the login manager.
    loginstorage.LoginStorageFactory loginStorageFactory = loginstorage.LoginStorageFactory.create(loginDataStoreProvider = DoubleCheck.provider(logindata.LoginDataStoreFactory.create(contextProvider)));
    this.loginManagerProvider = DoubleCheck.provider(logindomain.LoginManagerFactory.create((Provider) accountHelperHolder, authenticationModuleHolder, (Provider) loginApiFactory, loginRepositoryProvider, (Provider) otpApiFactory, (Provider) loginStorageFactory));
    // accountModuleHolder is assigned inline as the argument.
    this.loginFlowProvider = DoubleCheck.provider(loginflow.LoginFlowFactory.create(accountModuleHolder = new AccountModuleHolder(coreComponent), authenticationModuleHolder));
    this.logoutHandlerProvider = DoubleCheck.provider(logout.LogoutHandlerFactory.create(accountHelperHolder, dispatcherModuleHolder));
    this.sessionExpiryHandlerProvider = DoubleCheck.provider(logout.SessionExpiryHandlerFactory.create(accountHelperHolder, dispatcherModuleHolder, (Provider) serviceNavigatorFactory));
    this.loginNavigatorProvider = DoubleCheck.provider(loginflow.LoginNavigatorFactory.create(new ProfileImageModuleHolder(coreComponent), (Provider) accountHelperHolder, authenticationModuleHolder));
    this.authApiProvider = DoubleCheck.provider(loginapi.AuthApiFactory.create(databaseModuleHolder));
    // homeCacheStoreProvider and reportModuleHolder are both assigned inline as arguments. The
    // widget cache factory between them is not cached.
    this.homeCacheProvider = DoubleCheck.provider(home.HomeCacheFactory.create((Provider) widget.WidgetCacheFactory.create(homeCacheStoreProvider = DoubleCheck.provider(homecache.HomeCacheStoreFactory.create())), rideDataHolder, configModuleHolder,
        reportModuleHolder = new ReportModuleHolder(coreComponent)));
    // widgetServiceProvider is assigned inline. widgetRemoteDataSourceProvider is shared by the
    // home widget repository and the widget loader below.
    this.widgetRemoteDataSourceProvider = DoubleCheck.provider(widgetdata.WidgetRemoteDataSourceFactory.create(widgetServiceProvider = DoubleCheck.provider(widgetdata.WidgetServiceFactory.create(apiFactory, currencyFormatterFactory))));
    this.sectionListMapperFactory = sectionmapper.SectionListMapperFactory.create(sectionmapper.SectionHeaderMapperFactory.create(sectionmapper.SectionStyleMapperFactory.create(), sectionmapper.SectionItemMapperFactory.create(), mapper.ImageMapperFactory.create()));
    this.sectionContentMapperFactory = sectionmapper.SectionContentMapperFactory.create(sectionmapper.SectionItemMapperFactory.create(), sectionmapper.SectionActionMapperFactory.create());
    // Local because only the widget list of the home widget repository takes it.
    sectionmapper.SectionFooterMapperFactory sectionFooterMapperFactory = sectionmapper.SectionFooterMapperFactory.create(sectionmapper.SectionBodyMapperFactory.create(sectionmapper.SectionStyleMapperFactory.create(), sectionContentMapperFactory, mapper.ImageMapperFactory.create()));
    this.homeWidgetRepositoryProvider = DoubleCheck.provider(home.HomeWidgetRepositoryFactory.create((Provider) widget.WidgetListFactory.create(widgetRemoteDataSourceProvider, sectionListMapperFactory, sectionFooterMapperFactory), coroutineModuleHolder, network.DispatchersFactory.create()));
    this.homeSectionsProvider = DoubleCheck.provider(homeviewmodel.HomeSectionsFactory.create(homeRepositoryProvider));
    this.homeBannersProvider = DoubleCheck.provider(homeviewmodel.HomeBannersFactory.create(homeRepositoryProvider, homeBannerMapperFactory));
    // homeBadgeMapperFactory is assigned inline and later passed to the home presenter as well.
    this.homeTileMapperFactory = homemapper.HomeTileMapperFactory.create(homeRepositoryProvider, homeBadgeMapperFactory = homemapper.HomeBadgeMapperFactory.create(homemapper.HomeItemMapperFactory.create()), homemapper.HomeItemMapperFactory.create());
    // Assigns homeDataStoreProvider and homeSnapshotStoreProvider inline. The local snapshotStore
    // is the same provider object as the field, and the widget loader below receives it.
    Provider snapshotStore = homeSnapshotStoreProvider = DoubleCheck.provider(homecache.HomeSnapshotStoreFactory.create(homeDataStoreProvider = DoubleCheck.provider(homedata.HomeDataStoreFactory.create(contextProvider,
        homemigration.HomeMigrationFactory.create(contextProvider, authProvider)))));
    // widgetLoaderProvider is assigned inline.
    this.homeLoaderProvider = DoubleCheck.provider(home.HomeLoaderFactory.create(widgetLoaderProvider = DoubleCheck.provider(widget.WidgetLoaderFactory.create(widgetRemoteDataSourceProvider, snapshotStore, dispatcherModuleHolder, serviceModuleHolder)), coroutineModuleHolder, accountHelperHolder, configModuleHolder,
        network.DispatchersFactory.create()));
    // All seven inputs must be assigned before this statement; the home text mapper is the only
    // one built inline.
    this.homePresenterProvider = DoubleCheck.provider(homeviewmodel.HomePresenterFactory.create(homeSectionsProvider, homeBannersProvider, homeWidgetRepositoryProvider, homeTileMapperFactory, homeBadgeMapperFactory, homemapper.HomeTextMapperFactory.create(), homeLoaderProvider));
    this.httpClientProvider = DoubleCheck.provider(network.HttpClientFactory.create(retrofitModuleHolder));
    this.homeAnalyticsProvider = DoubleCheck.provider(homeanalytics.HomeAnalyticsFactory.create(networkModuleHolder, configModuleHolder));
    this.serviceFilterProvider = DoubleCheck.provider(servicedomain.ServiceFilterFactory.create());
    this.bannerCacheProvider = DoubleCheck.provider(superappdata.BannerCacheFactory.create());
    this.homeStateProvider = DoubleCheck.provider(homedomain.HomeStateFactory.create((Provider) serviceBadgeStoreProvider));
    // campaignClickHandlerProvider is assigned inline and takes campaignEventProvider and
    // serviceClickHandlerProvider, both set earlier.
    this.campaignHomeProvider = DoubleCheck.provider(campaignhome.CampaignHomeFactory.create((Provider) serviceStateStoreProvider,
        campaignClickHandlerProvider = DoubleCheck.provider(campaignevent.CampaignClickHandlerFactory.create((Provider) serviceSelectorProvider, (Provider) serviceRepositoryProvider, campaignEventProvider, (Provider) serviceClickHandlerProvider)), (Provider) serviceBadgeStoreProvider,
        (Provider) serviceRepositoryProvider));
    // serviceHomeClickHandlerProvider and serviceHomeStateProvider are assigned inline. The state
    // is created first because the click handler takes it.
    this.serviceHomeProvider = DoubleCheck.provider(servicehome.ServiceHomeFactory.create((Provider) serviceStateStoreProvider,
        serviceHomeClickHandlerProvider = DoubleCheck.provider(servicehome.ServiceHomeClickHandlerFactory.create((Provider) serviceSelectorProvider, serviceHomeStateProvider = DoubleCheck.provider(servicehome.ServiceHomeStateFactory.create((Provider) serviceSelectorProvider)),
        (Provider) serviceRepositoryProvider, (Provider) serviceClickHandlerProvider)), (Provider) serviceBadgeStoreProvider, (Provider) serviceRepositoryProvider));
    this.appConfigProvider = DoubleCheck.provider(appconfig.AppConfigFactory.create(accountHelperHolder));
    // serviceFeatureRouterProvider is assigned inline and needs tripManagerProvider and
    // serviceFeatureManagerProvider.
    this.serviceFeatureStateProvider = DoubleCheck.provider(servicefeaturedata.ServiceFeatureStateFactory.create((Provider) serviceStateStoreProvider, serviceFeatureRouterProvider = DoubleCheck.provider(servicefeature.ServiceFeatureRouterFactory.create(serviceFeatureManagerProvider, (Provider) tripManagerProvider))));
    this.mapConfigFactory = map.MapConfigFactory.create(accountHelperHolder);
    // mapApiProvider is assigned inline and reused by the tile and style repositories below.
    this.mapRepositoryProvider = DoubleCheck.provider(mapdata.MapRepositoryFactory.create(mapApiProvider = DoubleCheck.provider(mapapi.MapApiFactory.create(apiFactory))));
    this.mapStateProvider = DoubleCheck.provider(mapstate.MapStateFactory.create());
    this.mapTileRepositoryProvider = DoubleCheck.provider(mapdata.MapTileRepositoryFactory.create(mapApiProvider));
    // mapDataStoreProvider is assigned inline and also passed to the map preferences binding, so
    // the cache and the preferences read one DataStore instance.
    this.mapCacheProvider = DoubleCheck.provider(mapcache.MapCacheFactory.create(mapDataStoreProvider = DoubleCheck.provider(mapdata.MapDataStoreFactory.create(contextProvider))));
    this.mapPreferencesProvider = DoubleCheck.provider(mapcache.MapPreferencesFactory.create(mapDataStoreProvider));
    // The local mapStyleRepository is the same provider object as mapStyleRepositoryProvider.
    Provider mapStyleRepository = mapStyleRepositoryProvider = DoubleCheck.provider(mapdata.MapStyleRepositoryFactory.create(mapApiProvider));
    this.mapManagerProvider = DoubleCheck.provider(mapdomain.MapManagerFactory.create(mapTileRepositoryProvider, mapCacheProvider, mapPreferencesProvider, mapStyleRepository, mapmapper.MapMapperFactory.create(), network.DispatchersFactory.create()));
    this.mapFeatureProvider = DoubleCheck.provider(mapfeature.MapFeatureFactory.create(mapRepositoryProvider, mapStateProvider, mapmarker.MapMarkerFactory.create(), mapManagerProvider));
    // Wires the remaining bindings before the ones below that depend on them.
    initializeRemaining(coreComponent);
    this.trackingManagerProvider = DoubleCheck.provider(tracking.TrackingManagerFactory.create(contextProvider, serviceModuleHolder));
    // Reads launchDependencyProvider and launchDataStoreProvider, which no statement above assigns
    // directly, and trackingManagerProvider from the line above. Keep it after initializeRemaining
    // and after the tracking manager.
    this.featureRegistryProvider = DoubleCheck.provider(feature.FeatureRegistryFactory.create(launchDependencyProvider, (Provider) userProfileManagerProvider, accountHelperHolder, launchDataStoreProvider, loggerModuleHolder, (Provider) trackingManagerProvider));
    this.ratingManagerProvider = DoubleCheck.provider(rating.RatingManagerFactory.create(databaseModuleHolder, loggerModuleHolder));
    this.cashbackManagerProvider = DoubleCheck.provider(cashback.CashbackManagerFactory.create(cashback.CashbackApiFactory.create(retrofitModuleHolder, httpClientModuleHolder, currencyFormatterFactory, databaseModuleHolder)));
    // Yet another independent cache over creditUseCaseFactory.
    this.cashbackCreditUseCaseProvider = DoubleCheck.provider(creditUseCaseFactory);
  }
}
