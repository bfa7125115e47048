/*
 * Builds the objects the ride and map screens need and hands them out through the inject overloads
 * of the component interfaces it implements. The delete-account ones are delegated to the
 * application's side component, which is looked up once at construction. Long-lived collaborators
 * are lazy properties, so each is built on first use and that one instance reaches every unit
 * given it; data layers, helpers and handlers are made anew per injection. Most map pieces hang
 * off mapRideAdapter, mapModule, pinFinder and mapScreenStack. Units are filled by direct field
 * assignment, or by generated members injectors fed with positional provider lambdas.
 */
package app.di4

import cab.snapp.cab.units.tallano_messaging.TallanoMessagingPresenter
import app.minetia.MineTiaStore2
import app.minetia.RalviRenRepositoryImpl
import app.ralviren.RalviRenRepositoryImpl as MineTiaServiceImpl
import app.ride.options.RalviRenAnalytics
import app.ride.options.RideStatusManagerInjector
import app.zenrimex.MineTiaInteractor
import app.zenrimex.RideInteractorMembersInjector as MineTiaInteractorMembersInjector
import app.boxoptions.BoxOptionsController
import app.boxoptions.BoxOptionsMembersInjector
import app.cab.CabServiceTypeInteractor
import app.alvavik.AlvaVikManager
import footer.mainfooter.FrequentPointAnalyticsSender
import map2.AddressObserver
import app.cab.CabServiceTypeMembersInjector
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter
import app.ride2.BoxOptionActionManagerImpl
import android.app.Application
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.evvelix.domain.GlobalEvveLix
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.mapmodule.MapModule
import app.map.di.SearchInjector
import map.pickup.ui.MapPickupInteractor
import app.deeplink4.SideMenuNavigator
import app.ride.state3.DestinationState
import app.main.MainInteractor
import app.main.MapRideReporter
import app.map.waiting.MapRideWaiting
import app.resources15.VoucherPlatformApiContractImpl
import pritatix.di.SuperAppComponentImpl
import voucherdata.VoucherPlatformDataManager
import app.voucher2.VoucherPlatformComponent
import app.vouchers.data.ActiveVouchersDataManager
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter
import voucher.injection.CrashlyticsMembersInjector
import voucher.injection.VoucherPlatformMembersInjector
import voucher2.ActiveVouchersInteractor
import voucher2.VouchersMembersInjector
import app.campaign.TileCampaignRepositoryImpl
import app.map.campaign2.CampaignDispatcher
import campaign.VelbeViaChecker
import campaign.ride.GallaRoCampaignManagerImpl
import map.aldeza.campaign.AldeZaCampaignStore
import map.campaign.VelbeViaManager
import mapper.MapCampaignMapper
import app.main.MainPresenter
import app.mainheader.MainHeaderInteractor
import app.map3.MapInitializer
import app.mainheader.MainHeaderPresenter
import app.navigation.screen.ScreenStack
import app.network2.TallanoDataLayer
import changedestination.ChangeDestinationInteractor
import changedestination.ChangeDestinationReporter
import destination.MapMembersInjector
import destination.SecondDestinationAnalytics
import destination.SecondDestinationInteractor
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import app.ridehistory.details.RideHistoryDetailsAnalytics
import app.ridehistory.details.RideHistoryDetailsInteractor
import ride.rating.ui.RideRatingInteractor
import app.ridehistory.details.RideHistoryDetailsPresenter
import app.safety.di.SafetyComponentImpl
import cab.tallano.passenger.BaseApplication
import config.ConfigFeatureAvailability
import footer.mainfooter.MainFooterInteractor
import footer.mainfooter.MainFooterPresenter
import app.footer.driverassigned.DriverAssignedFooterPresenter
import app.footer.driverassigned.DriverAssignedFooterInteractor
import app.call.CallUnitsListener
import app.call2.CallComponentImpl
import app.chat.di.ChatComponentImpl
import app.deeplink4.SuperAppDeepLinks
import app.repository.RideReceiptApi
import app.screenshot.RideShareHelper
import cab.snapp.passenger.helpers.ClipboardManagerHelper
import cab.tallano.core.foreground.ForegroundServiceController
import cabreport.CabAnalyticsReportHelper
import locale.LocaleManager
import recurring2.RecurringComponentImpl
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import app.map.pin.LocationNetworkModule
import app.map.pin.PenguinPinRepositoryImpl
import app.map.pin.PinFinderImpl
import app.map.pin.PinForceUpdateHandlerImpl
import app.map.pin.PinObserverRegistry
import app.map.pin.PinRequestDeciderImpl
import app.map3.MapInteractionHandler
import app.map3.MapManager
import app.ride2.QuaternaryComponentFactory
import app.ride2.ServiceTypeEtaManagerImpl
import factory.WfDataModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import map.adapters.QuaraVanDataSource
import map2.TrafficController
import app.featureflags.CompositeSettingsFactory
import app.featureflags.ServiceConfigFactory
import app.featureflags.EmptyStateFactory
import app.featureflags.JalraNorVehiclesManager
import app.map.ride.PinResponseManager
import app.resources17.ZoomCalculator
import app.vehicle.AldeZaVehicleStrategy
import app.vehicle.LimitedVehicleStrategy
import app.vehicle.MapRideVehicleStrategy
import app.vehicle.VehicleStrategyFactory
import javax.inject.Provider
import app.area.AreaGatewayController2
import app.areagateway.AreaGatewayHelper
import app.areagateway.MainAreaGatewayDelegate
import app.di.models.MapAnalyticsLogger
import app.gateway.OptionGatewayImpl
import app.map.log.LogNetworkManager
import app.map.log.MapLogReporter
import app.map.pricing.PricingEtaPresenter
import app.pricing.PricingEtaSettingsImpl
import app.cab.pricing.CabPriceRepository
import app.res3.SearchResultSourceImpl
import app.ride2.QuinaryComponentFactory
import app.screenshot.ScreenshotHandlerFactory
import norterex.NorteRexProvider
import searchdi.SearchComponentImpl
import support.di.SupportComponentImpl
import di2.protoDataStore
import passkey.PasskeyBadgeManager
import passkey.PasskeyCreatedChecker
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import profile.ProfileDataManager2
import preferences.SharedPreferencesManager
import app.di.schedulers.AppSchedulers
import app.mapconfig.MapConfig
import app.quaravan.MapRideController
import app.search.map.SearchSuggestionMapper
import dravedor.DraveDorPinHandler
import dravedor.DraveDorPolicyImpl
import pickup.suggestion.logic.ZenleRaFinder
import pickupcache.MapStateHolder
import state.StateFactoryImpl
import zenlera.ZenleRaConfig
import zentetro.ZenleRaPresenter
import aldeza.AldeZaSecondDestinationValidator
import app.callaTec.CallaTecFactory
import app.drive.DriveComponentImpl
import app.driver.movement.ElmeRioManager
import app.driverroute.DriverRouteDataLayer
import app.icon.loader.CompositeIconLoader
import app.map.camerabounds.CameraBoundsManager
import app.map.ridemarker.QuaraVanMarkerManagerImpl
import app.resource.ParameterizedStringResourceProvider
import app.route.RouteFetcherFactory
import app.route.RoutePresenterFactory
import app.time.SystemTimeProviderFactory
import bitmap.ColorFilterBitmapTinter
import car.icon.ResizeScaleProvider
import eta.RideEtaMarkerUpdater
import eta.RideEtaTextProvider
import map.icon.RasterImageLoader
import map.icon.SvgImageLoader
import map2.QuaraVanController
import torrozo.TorroZoProvider
import vehicleicon.VehicleIconModule
import app.map.event.DefaultWeldeLixRideOwnerContext
import app.map.ridestate.QuaraVanStateFactory
import app.map.weldelix.DefaultMapWeldeLixManager
import app.weldelix.WeldeLixLogger
import app.weldelix.rfm.DefaultRfmStateFactory
import cab.tallano.map.search.impl.map.DefaultSearchPoiHighlighter
import campaign.factory.FetchAndCacheWeldeLixUseCase
import campaign.factory.FindNearestPersonalizedPlaceUseCase
import map.selrenia.WeldeLixRepository
import mapsearch.MapSearchHighlighter
import places.cache.PersonalizedPlaceCache
import app.ride.type.MapRideAdapter
import maplog.SearchLogHelper
import area.gateway.AreaGatewayComponent
import area.gateway.presenter.AreaGatewayPresenter
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayInteractor
import app.sellanor.manager.impl.RideBiddingManagerImpl
import app.ride2.SenaryComponentFactory
import app.ride2.EmptyComponentFactoryF
import app.midezo.MideZoInteractor
import app.midezo.MideZoMembersInjector
import footer.schedule_ride_service_type.MireVikMembersInjector
import app.mirevik.MireVikInfoInteractor
import app.mirevik.MireVikInfoPresenter
import app.mirevik.MireVikMembersInjector as MireVikInfoMembersInjector
import footer.schedule_ride_service_type.MireVikServiceTypeInteractor
import flexi.price.FlexiPriceInteractor
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor
import ride.waiting.RideWaitingInteractor
import ride.waiting.RideWaitingPresenter
import r6.WaitingInteractor
import waiting.WaitingInteractorMembersInjector
import waiting.WaitingPresenter
import waiting.WaitingPresenterMembersInjector

/**
 * The cab component as the application builds it while the whole graph (AppComponentImpl) is not in
 * the build: it creates the classes that the cab screens are injected with, one each for the app.
 * The side menu asks it for the side screens' injections, which the side component fills.
 */
class CabComponentImpl(private val application: Application) : CabComponent, AreaGatewayComponent, injection.Injector, VoucherPlatformComponent,
    SearchInjector,
    DeleteAccountComponent by (application as FeatureComponentProvider).sideComponent<DeleteAccountComponent>() {
    /**
     * Created once with the component and shared by the root activity, the main interactor, the
     * main footer and the driver-assigned footer.
     */
    private val cabDeepLinkHelper = CabDeepLinkHelper()
    /**
     * Built from the application's package name. The root activity, main interactor and ride
     * history details share it, while the driver-assigned footer gets a SuperAppDeepLinks instead.
     */
    private val tallanoNavigator = TallanoNavigator(application.packageName)
    /**
     * A getter, so the cast runs on every access and throws ClassCastException if the application
     * is not a BaseApplication.
     */
    private val app get() = application as BaseApplication
    /**
     * One screen stack for every map user here: pin finder, map manager, vehicle responses, pickup
     * suggestions, personalized places, address observers and the destination screens all see the
     * same stack.
     */
    private val mapScreenStack = ScreenStack()
    /**
     * Resolved on first use from the safety component, which must be a SafetyComponentImpl. The
     * main interactor, header, rating and ride details then share that one manager.
     */
    private val safetyDataManager by lazy { (app.safetyComponent() as SafetyComponentImpl).safetyDataManager }
    /**
     * Re-read from the application on every access and cast to RideInfoManager, so each lazy
     * property built from it captures whatever it returned at that property's first use.
     */
    private val rideInfoManager get() = app.rideInfoManager() as RideInfoManager
    /** The ride's voucher on the current ride's session state. */
    private fun rideVoucherManager() = rideInfoManager.run { QuinaryComponentFactory.newInstance(rideInfoDataHolder, cabStateAndId, cabStateHandler) }
    /**
     * Built on first use by MapInitializer from the config's map type, token, style URL and tile
     * zoom flag; config values that change later do not rebuild it.
     */
    private val mapModule by lazy {
        app.configDataManager().run {
            MapInitializer.initMap(app, getMapType(), getMapBoxToken(), getMapBoxStyleUrl(), isMapTileNoZoomLimitEnabled)
        }
    }

    /** The ride's places, options and scheduled ride on the app's ride holders, one each for the app. */
    private val rideCoordinateManager by lazy {
        // Wraps the ride holders taken from rideInfoManager at first use. The same instance then
        // serves every unit that reads rideCoordinateManager, and rideCoordinateManager() returns
        // it too.
        rideInfoManager.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }
    }
    private val mireVikManager by lazy {
        // Passed to units both as mireVikDataManager and as mireVikManager, so all of them share
        // this one instance built from the ride info holders and ride repository.
        rideInfoManager.run { QuaternaryComponentFactory.newInstance(mireVikDataHolder, rideInfoDataHolder, rideRepository) }
    }

    /** What the map knows of the ride, read from the app's ride state. */
    private val mapRideAdapter by lazy {
        // Reads ridePricingManager, a plain property declared further down. That works because
        // this lazy body runs only after the constructor has initialized every non-lazy property.
        QuaraVanDataSource(rideInfoManager, app.rideStatusManager(), rideCoordinateManager, rideInfoManager.mineTiaManager,
            mireVikManager, ridePricingManager)
    }

    /** The pin under the map's centre: one registry of its listeners and one force flag for the app. */
    private val pinObservable = PinObserverRegistry()
    /**
     * This force-update handler, the request decider below and the observer registry above are
     * each passed to both pinFinder and mapModuleWrapper, so a forced refresh or request decision
     * made through one is seen by the other.
     */
    private val pinForceUpdateHandler = PinForceUpdateHandlerImpl()
    private val pinRequestDecider = PinRequestDeciderImpl()
    /**
     * Builds its own location network module over the shared client, endpoints manager and network
     * modules, and runs its work on Dispatchers.IO.
     */
    private val pinFinder by lazy {
        val configDataManager = app.configDataManager()
        // The accessibility service is fetched with !!, so first use throws NullPointerException
        // when the system returns none.
        PinFinderImpl(mapModule, mapRideAdapter,
            PenguinPinRepositoryImpl(LocationNetworkModule(app.networkClient(), app.dynamicEndpointsManager(),
                WfDataModelFactory.newInstance(configDataManager), app.networkModules()), rideInfoManager.firebaseCrashlyticsManager, configDataManager),
            pinObservable, pinForceUpdateHandler, pinRequestDecider,
            ContextCompat.getSystemService(app, AccessibilityManager::class.java)!!, mapScreenStack, Dispatchers.IO)
    }
    /**
     * Shares the map module, pin handlers and screen stack with pinFinder. Its interaction handler
     * gets its own SharedPreferencesManager.
     */
    private val mapModuleWrapper by lazy {
        MapManager(mapRideAdapter, app.locationService(), mapModule, app.configDataManager(),
            MapInteractionHandler(SharedPreferencesManager(app), rideInfoManager.analytics),
            pinForceUpdateHandler, pinObservable, pinRequestDecider, mapScreenStack)
    }

    /** The vehicles around the pin: the origin's while idle, the priced and the requested ride's after. */
    private val mapVehiclesManager by lazy {
        // One service config is read here and given to both the nearby-vehicles strategy and the
        // zoom calculator.
        val features = ServiceConfigFactory.newInstance(app.configDataManager())
        // Each Provider lambda builds a new strategy whenever the factory calls get(), rather than
        // holding one instance.
        val strategies = VehicleStrategyFactory(mapRideAdapter, Provider { AldeZaVehicleStrategy(features) },
            Provider { MapRideVehicleStrategy(mapRideAdapter) }, Provider { LimitedVehicleStrategy(mapRideAdapter) })
        // The settings object also receives pinFinder, so first use of this property builds
        // pinFinder and its network stack too.
        CompositeSettingsFactory.newInstance(mapRideAdapter, pinFinder, PinResponseManager(mapScreenStack, strategies, mapRideAdapter),
            ZoomCalculator(mapRideAdapter, features), EmptyStateFactory.newInstance(), app.configDataManager())
    }

    /** The map's logs, sent to the location service and reported to the app's analytics. */
    private val mapLogHelper by lazy {
        // One logger fills many roles. searchLogHelper() returns it, and it is passed as the
        // recurring, tile, change destination, second destination and main reporter log helpers,
        // so a change to it touches all of them.
        MapAnalyticsLogger(MapLogReporter(LogNetworkManager(app.networkClient(), app.dynamicEndpointsManager(),
            WfDataModelFactory.newInstance(app.configDataManager()), app.networkModules())), app.configDataManager(), rideInfoManager.analytics)
    }
    /** The map's snap-to-road switch, one for the pickup suggestions and the snapping handler. */
    private val draveDorPolicy = DraveDorPolicyImpl()

    /** The pickup suggestions around the pin, drawn while the feature is on. */
    private val zenleRaManager by lazy {
        // The zoom config and its map config are built over the same config data manager.
        val zenleRaConfig = ZenleRaConfig(app.configDataManager(), MapConfig(app.configDataManager()))
        // This one holder is handed to the state factory, the finder and the ride controller, so
        // all three work on the same state.
        val cache = MapStateHolder()
        val factory = StateFactoryImpl.newInstance(cache, mapRideAdapter, SearchSuggestionMapper(), mapLogHelper, zenleRaConfig,
            AppSchedulers(), ZenleRaFinder(cache, zenleRaConfig), draveDorPolicy)
        // The presenter draws on the lazy mapModule and the shared screen stack. The snap-to-road
        // policy reaches it only through the ride controller and the state factory.
        ZenleRaPresenter(zenleRaConfig, MapRideController(mapRideAdapter, factory, cache, draveDorPolicy), mapModule, mapScreenStack)
    }
    /**
     * The passenger's own places on the main map (saved places and frequent points, from the recurring
     * places), drawn around the pin and chosen by it while the ride is the passenger's own.
     */
    private val weldeLixManager by lazy {
        // One personalized place cache is shared by the fetch use case, the nearest-place finder,
        // both state factories and the owner context.
        val cache = PersonalizedPlaceCache()
        val mapConfig = MapConfig(app.configDataManager())
        // Needs the recurring component to be a RecurringComponentImpl. The same repository goes
        // to the state factory and the logger.
        val repository = WeldeLixRepository((app.getRecurringComponent() as RecurringComponentImpl).recurringModule, app.configDataManager())
        val factory = QuaraVanStateFactory(
            DefaultRfmStateFactory(FetchAndCacheWeldeLixUseCase(repository, cache), cache, mapRideAdapter),
            FindNearestPersonalizedPlaceUseCase(cache, mapConfig), cache, mapRideAdapter, draveDorPolicy, repository,
            WeldeLixLogger(mapRideAdapter, mapLogHelper, repository, rideInfoManager.firebaseCrashlyticsManager), Dispatchers.IO)
        // The manager and its owner context run on Dispatchers.IO and share the cache, policy and
        // state factory built above.
        DefaultMapWeldeLixManager(mapConfig, DefaultWeldeLixRideOwnerContext(factory, mapRideAdapter, cache, draveDorPolicy, Dispatchers.IO),
            mapScreenStack, mapModule, Dispatchers.IO)
    }
    /** The box options' confirmation, heard by the service type footer that requests the ride. */
    private val boxOptionManager = BoxOptionActionManagerImpl()
    /**
     * A plain property built with the component. mapRideAdapter, the service type footer and the
     * ride options interactor all receive this same instance.
     */
    private val ridePricingManager = ServiceTypeEtaManagerImpl()
    /** The main map's area gateway: the main unit's delegate sets it up, the gate picker answers it. */
    private val areaGatewayContract by lazy {
        // Shared by the main interactor's gateway delegate, the area gateway interactor and every
        // AreaGatewayHelper made for the change destination and second destination screens, which
        // all wrap this one contract.
        AreaGatewayController2(app, mapModule, mapRideAdapter, mapModuleWrapper, pinFinder, OptionGatewayImpl(app.configDataManager()), mapLogHelper)
    }
    /** The main map's traffic layer: the main unit starts it, the settings' traffic switch shows or hides it. */
    internal val mapTrafficContract by lazy {
        // Internal, so code in the same module can reach it. The main, change destination and
        // second destination units share this instance.
        TrafficController(app.configDataManager(), SharedPreferencesManager(app), mapModule, mapModuleWrapper)
    }

    /** The vehicles' map icons: the driver's car in its colour, a remote icon where the config allows, else the service's. */
    private val vehicleIconFactory by lazy {
        // Shared by the main presenter and the ride map controller, so both draw vehicles with the
        // same factory.
        val configDataManager = app.configDataManager()
        // The icon loaders are given as a set of one raster and one SVG loader. The resize scale
        // comes from a data model built over the config.
        VehicleIconModule.provideVehicleIconFactory(mapRideAdapter, configDataManager, ColorFilterBitmapTinter(),
            ResizeScaleProvider(WfDataModelFactory.newInstance(configDataManager)), CompositeIconLoader(setOf(RasterImageLoader(), SvgImageLoader())))
    }

    /**
     * The ride on the main map: the driver's marker moved by the movement engine (its route from the
     * location service's routing), drawn with the vehicle icon factory, the camera kept on the ride.
     */
    private val mapRideManager by lazy {
        // The route finder takes its own location network module, plus a route fetcher and system
        // time provider from their factories.
        val configDataManager = app.configDataManager()
        val routeFinder = RoutePresenterFactory.newInstance(DriverRouteDataLayer(LocationNetworkModule(app.networkClient(),
            app.dynamicEndpointsManager(), WfDataModelFactory.newInstance(configDataManager), app.networkModules())), RouteFetcherFactory.newInstance(), SystemTimeProviderFactory.newInstance())
        // One validator goes into both the bounding box calculator and the controller, so both use
        // the same instance.
        val aldeZaSecondDestinationValidator = AldeZaSecondDestinationValidator(mapRideAdapter)
        // Reads mapRideMarkerManager, another lazy property declared below. First use of
        // mapRideManager therefore builds the marker manager as well, and the main interactor
        // receives both as these same instances.
        QuaraVanController(mapRideAdapter, app.locationService(), mapModule, mapModuleWrapper, configDataManager,
            ElmeRioManager(DriveComponentImpl.Factory(mapRideAdapter, configDataManager, routeFinder, mapLogHelper)),
            vehicleIconFactory,
            CameraBoundsManager(mapRideAdapter, configDataManager, CallaTecFactory.newInstance(mapRideAdapter, TorroZoProvider()),
                aldeza.BoundingBoxCalculator(mapRideAdapter, aldeZaSecondDestinationValidator), Dispatchers.IO, SystemTimeProviderFactory.newInstance()),
            aldeZaSecondDestinationValidator, mapRideMarkerManager)
    }

    /** The ride's markers on the main map (origin, destinations, their ETA), for the ride map manager and the main unit. */
    private val mapRideMarkerManager by lazy {
        // The ETA text provider formats strings through a parameterized resource provider over the
        // application, and reads the config and the ride adapter.
        QuaraVanMarkerManagerImpl(mapRideAdapter, RideEtaMarkerUpdater(RideEtaTextProvider(
            ParameterizedStringResourceProvider(app), app.configDataManager(), mapRideAdapter), mapRideAdapter))
    }

    /** The voucher platform's codes and unseen count on the passenger API. */
    private val voucherPlatformDataManager by lazy { VoucherPlatformDataManager(app.networkModules(), app.configDataManager()) }
    /**
     * The voucher platform interactor gets the data manager itself. The main interactor, header,
     * driver-assigned footer and MireVik service type footer get this wrapper over it.
     */
    private val voucherPlatformApi by lazy { VoucherPlatformApiContractImpl(voucherPlatformDataManager) }
    /**
     * Built on first injection of the active vouchers interactor, from the network modules only.
     */
    private val activeVouchersDataManager by lazy { ActiveVouchersDataManager(app.networkModules()) }

    /** The ride's map adapter and the map's logs, for the map search's component. */
    fun mapRideAdapter(): MapRideAdapter = mapRideAdapter

    /** The ride's places, for the favourites' origin and destination selectors. */
    fun rideCoordinateManager(): DestinationState = rideCoordinateManager

    /**
     * Returns the same MapAnalyticsLogger instance that the map units receive as their log
     * helpers.
     */
    fun searchLogHelper(): SearchLogHelper = mapLogHelper

    /** The map's campaigns from the pin's answers: the tiles on the main map, the pre-ride and in-ride suggestions. */
    private val velbeViaManager by lazy {
        // Shared by the main interactor, the main footer and the driver-assigned footer. Its
        // campaign dispatcher pairs a campaign store with a campaign manager, and its work runs on
        // Dispatchers.IO.
        VelbeViaManager(mapModuleWrapper, CampaignDispatcher(AldeZaCampaignStore(), GallaRoCampaignManagerImpl()),
            TileCampaignRepositoryImpl(), MapCampaignMapper(), VelbeViaChecker(app.configDataManager()), mapLogHelper,
            mapRideAdapter, Dispatchers.IO)
    }

    /** The in-app call's one manager, made by the call component when a unit first reads it. */
    private val inAppCallManager = dagger.Lazy<CallUnitsListener> { (app.callComponent() as CallComponentImpl).inAppCallManager }

    /**
     * Takes the map module from MapModule.getInstance() rather than the lazy mapModule, so
     * injecting the activity does not run MapInitializer.
     */
    override fun inject(rootActivity: RootActivity) {
        rootActivity.mapModule = MapModule.getInstance()
        rootActivity.cabDeepLinkHelper = cabDeepLinkHelper
        rootActivity.tallanoNavigator = tallanoNavigator
    }

    override fun inject(mainController: MainController) {
        mainController.configDataManager = app.configDataManager()
    }

    /**
     * Fills every dependency of the main unit. Reading the lazy map properties here builds them,
     * so the first call assembles most of the map graph: map module, pin finder, map manager,
     * vehicles, pickup suggestions, personalized places, ride map and markers, campaigns and
     * traffic.
     */
    override fun inject(mainInteractor: MainInteractor) {
        mainInteractor.configDataManager = app.configDataManager()
        mainInteractor.mapModule = mapModule
        mainInteractor.mapModuleWrapper = mapModuleWrapper
        mainInteractor.pinFinder = pinFinder
        mainInteractor.pinObservable = pinObservable
        mainInteractor.mapRideAdapter = mapRideAdapter
        mainInteractor.rideCoordinateManager = rideCoordinateManager
        // Both fields receive the same mireVikManager instance.
        mainInteractor.mireVikDataManager = mireVikManager
        mainInteractor.mireVikManager = mireVikManager
        // mapTrafficContract and mapVehiclesManager are lazy, so these two lines build the traffic
        // controller and the vehicle settings, and pinFinder with them if it does not exist yet.
        mainInteractor.mapTrafficContract = mapTrafficContract
        mainInteractor.mapVehiclesManager = mapVehiclesManager
        // A new pricing ETA presenter per injection. It reads its settings from the config and
        // logs through the shared map logger.
        mainInteractor.mapPricingEtaManager = PricingEtaPresenter(mapRideAdapter, PricingEtaSettingsImpl(app.configDataManager()), mapLogHelper)
        // The delegate wraps the shared area gateway contract, the same one the area gateway
        // interactor drives.
        mainInteractor.mainAreaGatewayDelegate = MainAreaGatewayDelegate(AreaGatewayHelper(areaGatewayContract), mapRideAdapter)
        mainInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        // Needs the search component to be a SearchComponentImpl. Its search store is wrapped anew
        // for each injection.
        mainInteractor.searchModule = SearchResultSourceImpl((app.searchComponent() as SearchComponentImpl).searchStore)
        // rideVoucherManager() calls QuinaryComponentFactory.newInstance with the current ride
        // holders each time; nothing is cached in this component.
        mainInteractor.rideVoucherManager = rideVoucherManager()
        // The cast throws ClassCastException if the price repository is not a CabPriceRepository.
        // The same cast recurs in every unit that takes cabPriceDataManager.
        mainInteractor.cabPriceDataManager = rideInfoManager.cabPriceRepository as CabPriceRepository
        mainInteractor.supportDataManager = (app.supportComponent() as SupportComponentImpl).ticketRepository
        // These two helpers take the application's ride info manager as returned, without the cast
        // used elsewhere.
        mainInteractor.passageCreator = NorteRexProvider(app.rideInfoManager(), app.rideStatusManager())
        mainInteractor.shareRideHelper = ScreenshotHandlerFactory.newInstance(app.rideInfoManager())
        mainInteractor.jalleLinManager = jallelin.JalleLinManager(app.networkClient(), rideInfoManager.analytics, rideInfoManager.firebaseCrashlyticsManager)
        mainInteractor.cabDeepLinkStrategy = app.cabDeepLinkStrategy()
        mainInteractor.rideDeepLinkStrategy = app.rideDeepLinkStrategy()
        // Builds its own credential repository over the proto data store; the header builds a
        // separate one for its badge.
        mainInteractor.isPasskeyCreatedForUserUseCase =
            PasskeyCreatedChecker(CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore), app.profileDataManager() as ProfileDataManager2)
        mainInteractor.deepLinkHelper = cabDeepLinkHelper
        mainInteractor.tallanoNavigator = tallanoNavigator
        // The location service, ride status and ride info come straight from the application on
        // each injection.
        mainInteractor.tallanoLocationManager = app.locationService()
        mainInteractor.rideStatusManager = app.rideStatusManager()
        mainInteractor.rideInfoManager = app.rideInfoManager()
        mainInteractor.financeRideApi = app.ridePaymentRepository()
        mainInteractor.banningDataManager = app.banningDataManager()
        mainInteractor.briteTecManager = app.briteTecManager()
        mainInteractor.galmelor = app.galmelorApi()
        mainInteractor.coachMarkManager = app.coachMarkManager()
        // The lazily resolved safety manager, shared with the header, rating and ride details.
        mainInteractor.safetyDataManager = safetyDataManager
        mainInteractor.mapScreenStack = mapScreenStack
        // Taken from the instance GlobalEvveLix holds for this application.
        mainInteractor.globalEvveLix = GlobalEvveLix.getInstance(application)
        mainInteractor.sideMenuHelper = SideMenuNavigator()
        mainInteractor.zenleRaManager = zenleRaManager
        mainInteractor.mapRideManager = mapRideManager
        // Passes the dagger.Lazy wrapper itself. Its lambda keeps no value, so every get() reads
        // the call component's inAppCallManager again and needs that component to be a
        // CallComponentImpl.
        mainInteractor.inAppCallManager = inAppCallManager
        mainInteractor.velbeViaManager = velbeViaManager
        mainInteractor.mapRideMarkerManager = mapRideMarkerManager
        // The reporter receives the map logger in three log helper roles, plus the ride status,
        // ride places and ride map manager, so this line also builds mapRideManager if nothing has
        // yet.
        mainInteractor.mainAnalytics = MapRideReporter(rideInfoManager.analytics, rideInfoManager.firebaseCrashlyticsManager,
            mapLogHelper, mapLogHelper, mapLogHelper, app.rideStatusManager(), rideCoordinateManager, mapRideManager)
        // Reading weldeLixManager here builds the personalized places graph, including its
        // recurring repository.
        mainInteractor.weldeLixManager = weldeLixManager
        // A fresh highlighter per injection over the ride adapter and a config-based search
        // highlighter.
        mainInteractor.searchResultPoiHighlighter = DefaultSearchPoiHighlighter(mapRideAdapter, MapSearchHighlighter(app.configDataManager()))
        mainInteractor.mapRideWaiting = MapRideWaiting(mapRideAdapter, app.configDataManager())
        // The voucher API wrapper, shared with the header and the driver-assigned and MireVik
        // footers.
        mainInteractor.voucherPlatformApiContract = voucherPlatformApi
        mainInteractor.proApi = (app.superAppComponent() as SuperAppComponentImpl).proApi
        // A fresh pin handler per injection. It shares the snap-to-road policy with the pickup
        // suggestions and personalized places.
        mainInteractor.draveDorManager = DraveDorPinHandler(mapRideAdapter, SharedPreferencesManager(app), mapModuleWrapper, mapLogHelper, draveDorPolicy)
    }

    /**
     * Shares vehicleIconFactory with the ride map controller.
     */
    override fun inject(mainPresenter: MainPresenter) {
        mainPresenter.coachMarkManager = app.coachMarkManager()
        mainPresenter.vehicleIconFactory = vehicleIconFactory
    }

    override fun inject(mainHeaderInteractor: MainHeaderInteractor) {
        mainHeaderInteractor.configDataManager = app.configDataManager()
        mainHeaderInteractor.rideStatusManager = app.rideStatusManager()
        mainHeaderInteractor.rideInfoManager = app.rideInfoManager()
        mainHeaderInteractor.safetyDataManager = safetyDataManager
        mainHeaderInteractor.mireVikDataManager = mireVikManager
        mainHeaderInteractor.ridePaymentManager = rideInfoManager.ridePaymentManager
        mainHeaderInteractor.rideCoordinateManager = rideCoordinateManager
        mainHeaderInteractor.sosDataManager = app.sosDataManager()
        mainHeaderInteractor.supportDataManager = (app.supportComponent() as SupportComponentImpl).ticketRepository
        mainHeaderInteractor.voucherPlatformApiContract = voucherPlatformApi
        // One credential repository is shared here by the badge manager and its created-passkey
        // checker.
        val credentials = CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore)
        mainHeaderInteractor.passkeyBadgeUseCase = PasskeyBadgeManager(credentials,
            PasskeyCreatedChecker(credentials, app.profileDataManager() as ProfileDataManager2), app.configDataManager())
        mainHeaderInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        // Analytics come from the cast ride info manager, like the other units' reporters.
        mainHeaderInteractor.analytics = rideInfoManager.analytics
    }

    override fun inject(mainHeaderPresenter: MainHeaderPresenter) {
        mainHeaderPresenter.coachMarkManager = app.coachMarkManager()
    }

    override fun inject(mainFooterInteractor: MainFooterInteractor) {
        // Read once, so the frequent-point analytics and the recurringModule field get the same
        // module.
        val recurringModule = (app.getRecurringComponent() as RecurringComponentImpl).recurringModule
        mainFooterInteractor.configDataManager = app.configDataManager()
        mainFooterInteractor.banningDataManager = app.banningDataManager()
        mainFooterInteractor.analytics = rideInfoManager.analytics
        mainFooterInteractor.crashlytics = rideInfoManager.firebaseCrashlyticsManager
        mainFooterInteractor.deepLinkHelper = cabDeepLinkHelper
        mainFooterInteractor.frequentPinAnalytics = FrequentPointAnalyticsSender(rideInfoManager.analytics, app.rideStatusManager(),
            app.configDataManager(), recurringModule)
        // Each footer injection gets its own address observer and event manager, built over the
        // shared map wrapper, adapter, module and screen stack.
        mainFooterInteractor.mapAddressManager = AddressObserver(mapModuleWrapper, app.configDataManager(), mapRideAdapter, mapScreenStack)
        mainFooterInteractor.velbeViaManager = velbeViaManager
        mainFooterInteractor.alvaVikEventManager = AlvaVikManager(mapScreenStack, mapLogHelper, mapRideAdapter, mapModule, Dispatchers.IO,
            app.configDataManager())
        // The footer reads the same map module, personalized places, pickup suggestions and pin
        // finder as the main interactor.
        mainFooterInteractor.mapModule = mapModule
        mainFooterInteractor.mapWeldeLixManager = weldeLixManager
        mainFooterInteractor.mapZenleRaManager = zenleRaManager
        mainFooterInteractor.pinFinder = pinFinder
        // The map logger serves as both the recurring and the tile log helper.
        mainFooterInteractor.recurringLogHelper = mapLogHelper
        mainFooterInteractor.tileLogHelper = mapLogHelper
        mainFooterInteractor.recurringModule = recurringModule
        mainFooterInteractor.rideCoordinateManager = rideCoordinateManager
        // This is the cast property value, while the main interactor gets the application's uncast
        // one.
        mainFooterInteractor.rideInfoManager = rideInfoManager
        mainFooterInteractor.rideStatusManager = app.rideStatusManager()
        mainFooterInteractor.rideVoucherManager = rideVoucherManager()
        mainFooterInteractor.mireVikDataManager = mireVikManager
    }

    /**
     * Hands over the same contract that the main and destination screens wrap.
     */
    override fun inject(areaGatewayInteractor: AreaGatewayInteractor) {
        areaGatewayInteractor.areaGatewayContract = areaGatewayContract
    }

    /** The area gates' presenter has no injected member: it takes nothing from the component. */
    override fun inject(areaGatewayPresenter: AreaGatewayPresenter) {}

    override fun inject(mainFooterPresenter: MainFooterPresenter) {
        mainFooterPresenter.coachMarkManager = app.coachMarkManager()
    }

    /** The change of a ride's destination once a driver has it, on its own map. */
    override fun inject(changeDestinationInteractor: ChangeDestinationInteractor) {
        // Mostly the main unit's map pieces. Its data layer, address observer, event manager,
        // highlighter and pin handler are made per injection.
        changeDestinationInteractor.mapModule = mapModule
        changeDestinationInteractor.mapScreenStack = mapScreenStack
        changeDestinationInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        changeDestinationInteractor.rideInfoManager = app.rideInfoManager()
        changeDestinationInteractor.recurringModule = (app.getRecurringComponent() as RecurringComponentImpl).recurringModule
        changeDestinationInteractor.searchModule = SearchResultSourceImpl((app.searchComponent() as SearchComponentImpl).searchStore)
        // Wraps the shared area gateway contract in a new helper.
        changeDestinationInteractor.areaGatewayHelper = AreaGatewayHelper(areaGatewayContract)
        changeDestinationInteractor.mapAddressManager = AddressObserver(mapModuleWrapper, app.configDataManager(), mapRideAdapter, mapScreenStack)
        changeDestinationInteractor.alvaVikEventManager = AlvaVikManager(mapScreenStack, mapLogHelper, mapRideAdapter, mapModule, Dispatchers.IO,
            app.configDataManager())
        changeDestinationInteractor.pinFinder = pinFinder
        // The ride options state, taken from the ride info manager's mineTiaManager.
        changeDestinationInteractor.ralviRenManager = rideInfoManager.mineTiaManager
        // The map logger fills four log helper roles of this reporter.
        changeDestinationInteractor.analytics = ChangeDestinationReporter(rideInfoManager.analytics, mapLogHelper, mapLogHelper, mapLogHelper, mapLogHelper)
        changeDestinationInteractor.configDataManager = app.configDataManager()
        changeDestinationInteractor.searchResultPoiHighlighter = DefaultSearchPoiHighlighter(mapRideAdapter, MapSearchHighlighter(app.configDataManager()))
        changeDestinationInteractor.mapTrafficContract = mapTrafficContract
        changeDestinationInteractor.rideStatusManager = app.rideStatusManager()
        changeDestinationInteractor.rideCoordinateManager = rideCoordinateManager
        changeDestinationInteractor.rideDataStoreRepository = rideInfoManager.rideDataStoreRepository
        changeDestinationInteractor.tallanoLocationManager = app.locationService()
        changeDestinationInteractor.draveDorManager = DraveDorPinHandler(mapRideAdapter, SharedPreferencesManager(app), mapModuleWrapper, mapLogHelper, draveDorPolicy)
    }

    /**
     * Presenter fields: coach marks, the locale manager singleton and the ride analytics.
     */
    override fun inject(driverAssignedFooterPresenter: DriverAssignedFooterPresenter) {
        driverAssignedFooterPresenter.coachMarkManager = app.coachMarkManager()
        driverAssignedFooterPresenter.localeManager = LocaleManager.getInstance()
        driverAssignedFooterPresenter.analytics = rideInfoManager.analytics
    }

    /**
     * The driver-assigned footer: the ride's state, payment, voucher, banners and chat on the app's ride
     * holders, and the safety component's dialer. Left unset, as nothing in the build makes them: the
     * in-app call manager (read only while the config enables in-app calls) and the super-app's deep-link
     * dispatcher (a banner's venture link).
     */
    override fun inject(driverAssignedFooterInteractor: DriverAssignedFooterInteractor) {
        // A local cast copy shadows the rideInfoManager property. The fields below read analytics,
        // banners, buzzing, payment and storage from it.
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        driverAssignedFooterInteractor.analytics = rideInfoManager.analytics
        driverAssignedFooterInteractor.bannerManager = rideInfoManager.gallaRoBannerManager
        driverAssignedFooterInteractor.cabAnalyticsReportHelper = CabAnalyticsReportHelper(rideInfoManager.analytics)
        driverAssignedFooterInteractor.cabDeepLinkHelper = cabDeepLinkHelper
        // The safety component must be a SafetyComponentImpl; its dalrilin member is handed over
        // directly.
        driverAssignedFooterInteractor.dalrilin = (app.safetyComponent() as SafetyComponentImpl).dalrilin
        driverAssignedFooterInteractor.clipboardManager = ClipboardManagerHelper(app)
        driverAssignedFooterInteractor.configDataManager = app.configDataManager()
        driverAssignedFooterInteractor.crashlytics = rideInfoManager.firebaseCrashlyticsManager
        driverAssignedFooterInteractor.creditDataManager = app.creditDataManager()
        driverAssignedFooterInteractor.financeRideApi = app.ridePaymentRepository()
        // A new foreground service controller over the application per injection.
        driverAssignedFooterInteractor.foregroundServiceController = ForegroundServiceController(app)
        // The chat component must be a ChatComponentImpl, and chatUnit() is called on every
        // injection.
        driverAssignedFooterInteractor.gallaRoChat = (app.chatComponent() as ChatComponentImpl).chatUnit()
        driverAssignedFooterInteractor.localeManager = LocaleManager.getInstance()
        driverAssignedFooterInteractor.velbeViaManager = velbeViaManager
        driverAssignedFooterInteractor.rideBuzzingManager = rideInfoManager.buzzingManager
        driverAssignedFooterInteractor.rideCoordinateManager = rideCoordinateManager
        driverAssignedFooterInteractor.rideDataStoreRepository = rideInfoManager.rideDataStoreRepository
        // The same object as the local variable, assigned without the cast.
        driverAssignedFooterInteractor.rideInfoManager = app.rideInfoManager()
        driverAssignedFooterInteractor.ralviRenManager = rideInfoManager.mineTiaManager
        driverAssignedFooterInteractor.ridePaymentManager = rideInfoManager.ridePaymentManager
        // A receipt API built over the network modules on each injection.
        driverAssignedFooterInteractor.rideReceiptDataLayer = RideReceiptApi(app.networkModules())
        driverAssignedFooterInteractor.rideStatusManager = app.rideStatusManager()
        driverAssignedFooterInteractor.rideVoucherManager = rideVoucherManager()
        driverAssignedFooterInteractor.safetyDataManager = safetyDataManager
        driverAssignedFooterInteractor.mireVikDataManager = mireVikManager
        driverAssignedFooterInteractor.shareRideHelper = RideShareHelper(app.rideInfoManager())
        driverAssignedFooterInteractor.sideMenuHelper = SideMenuNavigator()
        driverAssignedFooterInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        // This field gets a SuperAppDeepLinks built from the package name, not the component's
        // shared tallanoNavigator.
        driverAssignedFooterInteractor.tallanoNavigator = SuperAppDeepLinks(app.packageName)
        driverAssignedFooterInteractor.voucherPlatformApiContract = voucherPlatformApi
        // The same unresolved dagger.Lazy wrapper the main interactor gets.
        driverAssignedFooterInteractor.inAppCallManager = inAppCallManager
    }

    /** The bids on an intercity ride from the ride's events, for the waiting units and the bidding screen. */
    val rideBiddingManager by lazy { RideBiddingManagerImpl(rideInfoManager.rideRepository.rideEventObservable) }

    /** The ride's waiting screen while no driver has the requested ride: its state, prices, cancel and hurry offer. */
    override fun inject(rideWaitingInteractor: RideWaitingInteractor) {
        // The bidding manager this unit gets is the lazy one shared with the waiting interactor.
        rideWaitingInteractor.rideStatusManager = app.rideStatusManager()
        // The cast property value, re-read here and on each later access.
        rideWaitingInteractor.rideInfoManager = rideInfoManager
        rideWaitingInteractor.rideDataStoreRepository = rideInfoManager.rideDataStoreRepository
        rideWaitingInteractor.ralviRenManager = rideInfoManager.mineTiaManager
        rideWaitingInteractor.rideCoordinateManager = rideCoordinateManager
        rideWaitingInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        rideWaitingInteractor.configDataManager = app.configDataManager()
        rideWaitingInteractor.cabPriceDataManager = rideInfoManager.cabPriceRepository as CabPriceRepository
        rideWaitingInteractor.analytics = rideInfoManager.analytics
        rideWaitingInteractor.banningDataManager = app.banningDataManager()
        rideWaitingInteractor.crashlytics = rideInfoManager.firebaseCrashlyticsManager
        rideWaitingInteractor.mireVikDataManager = mireVikManager
        rideWaitingInteractor.profileDataManager = app.profileDataManager()
        rideWaitingInteractor.coachMarkManager = app.coachMarkManager()
        // Built on first use from the ride repository's ride event observable; the waiting
        // interactor gets the same instance.
        rideWaitingInteractor.rideBiddingDataManager = rideBiddingManager
        rideWaitingInteractor.localeManager = LocaleManager.getInstance()
    }

    override fun inject(rideWaitingPresenter: RideWaitingPresenter) {
        rideWaitingPresenter.coachMarkManager = app.coachMarkManager()
    }

    /** The waiting ride's hurry price and its price-updated signal, one for the app. */
    private val waitingManager by lazy {
        // One scope on the main dispatcher with a SupervisorJob, so a failing child does not
        // cancel the others; it lives as long as this component, and background work goes to
        // Dispatchers.IO. Taking pinFinder means first use builds that too.
        SenaryComponentFactory.newInstance(CoroutineScope(SupervisorJob() + Dispatchers.Main), Dispatchers.IO, rideCoordinateManager, pinFinder, rideInfoManager)
    }

    /** The ride onboarding's pages, as the service type footer keeps them, and its confirm. */
    val carpoolingOnboardingManager by lazy { EmptyComponentFactoryF.newInstance() }

    /** The ride onboarding: its pages and the ride's stored choice to show it again. */
    override fun inject(mideZoInteractor: MideZoInteractor) {
        // The generated injector calls each provider's get(). carpoolingOnboardingManager is lazy,
        // so this unit and the service type footer share one onboarding manager.
        MideZoMembersInjector.create(Provider { carpoolingOnboardingManager }, Provider { rideInfoManager.rideDataStoreRepository })
            .injectMembers(mideZoInteractor)
    }

    /** The scheduled ride's service type footer: the ride-scheduling calls, the ride's state and its scheduled ride. */
    override fun inject(mireVikServiceTypeInteractor: MireVikServiceTypeInteractor) {
        // The lambdas become providers by position, so their order must follow the generated
        // create method's parameters. The data layer, clipboard helper and side menu navigator are
        // built anew on each get().
        MireVikMembersInjector.create({ TallanoDataLayer(app.networkModules()) }, { rideInfoManager }, { rideCoordinateManager },
            { rideInfoManager.cabPriceRepository as CabPriceRepository }, { rideVoucherManager() }, { voucherPlatformApi },
            { ClipboardManagerHelper(app) }, { rideInfoManager.analytics }, { mireVikManager }, { app.configDataManager() },
            { rideInfoManager.firebaseCrashlyticsManager }, { LocaleManager.getInstance() }, { SideMenuNavigator() })
            .injectMembers(mireVikServiceTypeInteractor)
    }

    /** The scheduled ride's info: its cancel on the ride-scheduling service, the ride's state and its scheduled ride. */
    override fun inject(mireVikInfoInteractor: MireVikInfoInteractor) {
        // Positional providers as above. The data layer and side menu navigator are new per get();
        // the rest are shared.
        MireVikInfoMembersInjector.create({ mireVikManager }, { rideInfoManager }, { app.rideStatusManager() },
            { TallanoDataLayer(app.networkModules()) }, { rideInfoManager.firebaseCrashlyticsManager }, { LocaleManager.getInstance() },
            { SideMenuNavigator() }, { rideInfoManager.analytics }).injectMembers(mireVikInfoInteractor)
    }

    /** The info's presenter has no injected member: it takes nothing from the component. */
    override fun inject(mireVikInfoPresenter: MireVikInfoPresenter) {}

    /** The chat's presenter has no injected member (its interactor holds the chat module and the ride): it takes nothing from the component. */
    override fun inject(tallanoMessagingPresenter: TallanoMessagingPresenter) {}

    /** The older referral page: the config's referral texts, the passenger's profile and the reports. */
    override fun inject(referralInteractor: cab.snapp.cab.units.referral.ReferralInteractor) {
        // Only the crash reporter, analytics, config and profile; no map or ride state.
        referralInteractor.crashlytics = rideInfoManager.firebaseCrashlyticsManager
        referralInteractor.analytics = rideInfoManager.analytics
        referralInteractor.tallanoConfigDataManager = app.configDataManager()
        referralInteractor.profileDataManager = app.profileDataManager()
    }

    /** The flexi price dialog over the waiting screen: the ride's state, the server's apply and the waiting manager. */
    override fun inject(flexiPriceInteractor: FlexiPriceInteractor) {
        // Shares waitingManager with the waiting interactor, so whichever of the two is injected
        // first builds it.
        flexiPriceInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        flexiPriceInteractor.rideInfoManager = rideInfoManager
        flexiPriceInteractor.waitingManager = waitingManager
    }

    /** The intercity national code page: the passenger's profile (the phone number shown) and the ride's national code check. */
    override fun inject(intercityNationalCodeValidationInteractor: IntercityNationalCodeValidationInteractor) {
        intercityNationalCodeValidationInteractor.profileDataManager = app.profileDataManager()
        intercityNationalCodeValidationInteractor.tallanoRideInfoManager = rideInfoManager
    }

    /** The footer's waiting unit (the config's waiting visualization on): the waiting screen's sources and the waiting manager. */
    override fun inject(waitingInteractor: WaitingInteractor) {
        // Providers are positional, like the other generated injectors. rideBiddingManager and
        // waitingManager are the lazy shared instances, while the data layer is new per get().
        WaitingInteractorMembersInjector.create(
            Provider { app.configDataManager() },
            Provider { rideInfoManager },
            Provider { rideInfoManager.cabPriceRepository as CabPriceRepository },
            Provider { rideInfoManager.analytics },
            Provider { rideInfoManager.firebaseCrashlyticsManager },
            Provider { app.rideStatusManager() },
            Provider { rideCoordinateManager },
            Provider { rideInfoManager.mineTiaManager },
            Provider { TallanoDataLayer(app.networkModules()) },
            Provider { mireVikManager },
            Provider { app.profileDataManager() },
            Provider { rideInfoManager.rideDataStoreRepository },
            Provider { app.coachMarkManager() },
            Provider { rideBiddingManager },
            Provider { app.banningDataManager() },
            Provider { waitingManager },
            Provider { LocaleManager.getInstance() },
        ).injectMembers(waitingInteractor)
    }

    override fun inject(waitingPresenter: WaitingPresenter) {
        // A single provider for the coach mark manager.
        WaitingPresenterMembersInjector.create { app.coachMarkManager() }.injectMembers(waitingPresenter)
    }

    /** The second destination, on its own map, through its generated members injector. */
    override fun inject(secondDestinationInteractor: SecondDestinationInteractor) {
        // Each provider builds its value on get(). The preferences, gateway helper, highlighter,
        // search source, address observer, pin handler and event manager come new; the map module,
        // pin finder, traffic, ride places and screen stack are the shared instances.
        MapMembersInjector.create(
            Provider { SharedPreferencesManager(app) },
            Provider { AreaGatewayHelper(areaGatewayContract) },
            Provider { app.configDataManager() },
            Provider { app.locationService() },
            Provider { (app.getRecurringComponent() as RecurringComponentImpl).recurringModule },
            Provider { DefaultSearchPoiHighlighter(mapRideAdapter, MapSearchHighlighter(app.configDataManager())) },
            Provider { mapModule },
            Provider { pinFinder },
            Provider { SearchResultSourceImpl((app.searchComponent() as SearchComponentImpl).searchStore) },
            Provider { AddressObserver(mapModuleWrapper, app.configDataManager(), mapRideAdapter, mapScreenStack) },
            Provider { DraveDorPinHandler(mapRideAdapter, SharedPreferencesManager(app), mapModuleWrapper, mapLogHelper, draveDorPolicy) },
            Provider { mapTrafficContract },
            Provider { rideCoordinateManager },
            Provider { rideInfoManager.mineTiaManager },
            Provider { mapScreenStack },
            Provider { AlvaVikManager(mapScreenStack, mapLogHelper, mapRideAdapter, mapModule, Dispatchers.IO, app.configDataManager()) },
            Provider {
                // The map logger fills four log helper roles here.
                SecondDestinationAnalytics(rideInfoManager.analytics, rideInfoManager.firebaseCrashlyticsManager, mapLogHelper,
                    mapLogHelper, mapLogHelper, mapLogHelper, app.rideStatusManager())
            },
        ).injectMembers(secondDestinationInteractor)
    }

    /** A ride's rating: the passenger API and the app's ride state. */
    override fun inject(rideRatingInteractor: RideRatingInteractor) {
        // The data layer is set before the cast; the local rideInfoManager then shadows the
        // property for the remaining fields.
        rideRatingInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        rideRatingInteractor.rideInfoManager = rideInfoManager
        rideRatingInteractor.rideStatusManager = app.rideStatusManager()
        rideRatingInteractor.rideDataStoreRepository = rideInfoManager.rideDataStoreRepository
        rideRatingInteractor.tippingDataManager = app.tippingDataManager()
        // Shares the lazily resolved safety manager.
        rideRatingInteractor.safetyDataManager = safetyDataManager
        rideRatingInteractor.analytics = rideInfoManager.analytics
    }

    /**
     * A ride's details: the passenger API, the app's ride state, config, safety, SOS and favourite
     * places, the app's tipping manager and scheduled ride.
     */
    override fun inject(rideHistoryDetailsInteractor: RideHistoryDetailsInteractor) {
        // Reads the ride holders from a local cast copy.
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        rideHistoryDetailsInteractor.analytics = rideInfoManager.analytics
        rideHistoryDetailsInteractor.rideHistoryDetailsAnalytics = RideHistoryDetailsAnalytics(rideInfoManager.analytics)
        rideHistoryDetailsInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        rideHistoryDetailsInteractor.safetyDataManager = safetyDataManager
        rideHistoryDetailsInteractor.sosDataManager = app.sosDataManager()
        rideHistoryDetailsInteractor.configDataManager = app.configDataManager()
        // A new config-based feature availability wrapper per injection, as for the service type
        // footer.
        rideHistoryDetailsInteractor.abTestDataSource = ConfigFeatureAvailability(app.configDataManager())
        rideHistoryDetailsInteractor.rideInfoManager = rideInfoManager
        rideHistoryDetailsInteractor.rideStatusManager = app.rideStatusManager()
        rideHistoryDetailsInteractor.rideCoordinateManager = rideCoordinateManager
        rideHistoryDetailsInteractor.tallanoNavigator = tallanoNavigator
        rideHistoryDetailsInteractor.rideDataStoreRepository = rideInfoManager.rideDataStoreRepository
        // Needs the recurring component to be a RecurringComponentImpl.
        rideHistoryDetailsInteractor.recurringModule = (app.getRecurringComponent() as RecurringComponentImpl).recurringModule
        rideHistoryDetailsInteractor.localeManager = LocaleManager.getInstance()
        rideHistoryDetailsInteractor.tippingDataManager = app.tippingDataManager()
        rideHistoryDetailsInteractor.mireVikDataManager = mireVikManager
    }

    override fun inject(rideHistoryDetailsPresenter: RideHistoryDetailsPresenter) {
        // Casts the application's ride info manager on each injection to reach its analytics.
        rideHistoryDetailsPresenter.analytics = (app.rideInfoManager() as RideInfoManager).analytics
        rideHistoryDetailsPresenter.configDataManager = app.configDataManager()
    }

    override fun inject(boxOptionsInteractor: BoxOptionsController) {
        // The provider lambdas capture this local cast copy. boxOptionManager is the plain
        // property shared with the service type footer.
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        BoxOptionsMembersInjector.create({ rideInfoManager }, { rideInfoManager.cabPriceRepository as CabPriceRepository },
            { rideInfoManager.analytics }, { app.rideStatusManager() }, { rideCoordinateManager },
            { rideInfoManager.mineTiaManager }, { boxOptionManager }).injectMembers(boxOptionsInteractor)
    }

    /**
     * The service type footer: the ride's state and its price repository, the box options'
     * handler that it shares with the box options unit, the trip's ETAs by service type, the
     * config's switches, the ride's options and the ride's network service.
     */
    override fun inject(cabServiceTypeInteractor: CabServiceTypeInteractor) {
        // Shares boxOptionManager with the box options unit, ridePricingManager with the ride
        // adapter and the ride options screen, and the lazy onboarding manager with the onboarding
        // unit.
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        cabServiceTypeInteractor.configDataManager = app.configDataManager()
        cabServiceTypeInteractor.rideInfoManager = rideInfoManager
        cabServiceTypeInteractor.ridePricingManager = ridePricingManager
        cabServiceTypeInteractor.cabPriceDataManager = rideInfoManager.cabPriceRepository as CabPriceRepository
        cabServiceTypeInteractor.analytics = rideInfoManager.analytics
        cabServiceTypeInteractor.crashlytics = rideInfoManager.firebaseCrashlyticsManager
        // Another fresh factory call, like every rideVoucherManager() use.
        cabServiceTypeInteractor.rideVoucherManager = rideVoucherManager()
        cabServiceTypeInteractor.rideStatusManager = app.rideStatusManager()
        cabServiceTypeInteractor.rideCoordinateManager = rideCoordinateManager
        cabServiceTypeInteractor.mireVikDataManager = mireVikManager
        cabServiceTypeInteractor.boxOptionManager = boxOptionManager
        cabServiceTypeInteractor.mideZoManager = carpoolingOnboardingManager
        cabServiceTypeInteractor.abTestDataSource = ConfigFeatureAvailability(app.configDataManager())
        cabServiceTypeInteractor.ralviRenManager = rideInfoManager.mineTiaManager
        cabServiceTypeInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
    }

    /**
     * Gets voucherPlatformDataManager itself rather than the API wrapper the ride units get. The
     * providers are positional.
     */
    override fun inject(interactor: VoucherPlatformInteractor) {
        VoucherPlatformMembersInjector.create({ voucherPlatformDataManager }, { rideVoucherManager() },
            { rideInfoManager.cabPriceRepository as CabPriceRepository }, { app.rideStatusManager() }, { rideInfoManager },
            { app.configDataManager() }, { rideInfoManager.analytics }, { SideMenuNavigator() }, { mireVikManager }).injectMembers(interactor)
    }

    override fun inject(presenter: VoucherPlatformPresenter) {
        // Only the crash reporter, set through a static injector method.
        CrashlyticsMembersInjector.injectCrashlytics(presenter, rideInfoManager.firebaseCrashlyticsManager)
    }

    /**
     * The generated injector fills three members. rideVoucherManager is then assigned directly
     * from a fresh factory call.
     */
    override fun inject(interactor: ActiveVouchersInteractor) {
        VouchersMembersInjector.create({ activeVouchersDataManager }, { rideInfoManager.analytics }, { app.configDataManager() })
            .injectMembers(interactor)
        interactor.rideVoucherManager = rideVoucherManager()
    }

    override fun inject(cabServiceTypePresenter: CabServiceTypePresenter) {
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        CabServiceTypeMembersInjector.create({ app.coachMarkManager() }, { rideInfoManager.analytics },
            { rideInfoManager.firebaseCrashlyticsManager }).injectMembers(cabServiceTypePresenter)
    }

    /** The ride options' repository, one for the app: it keeps the options fetched until the screen clears them. */
    private val ralviRenRepository by lazy {
        // Two classes named RalviRenRepositoryImpl are imported. The app.minetia one builds this
        // repository, and the app.ralviren one, imported as MineTiaServiceImpl, is its network
        // service. It is built once on first use and needs the profile manager to be a
        // ProfileDataManager2.
        RalviRenRepositoryImpl(MineTiaServiceImpl(app.networkModules()), rideCoordinateManager,
            rideInfoManager.cabPriceRepository as CabPriceRepository, app.profileDataManager() as ProfileDataManager2)
    }

    /**
     * The ride options screen: the ride's state, places, prices, payment and voucher, the options' state and
     * repository, a store for the passenger's changes, the options' reports and the trip's ETAs by service type.
     */
    override fun inject(target: MineTiaInteractor) {
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        // MineTiaInteractorMembersInjector is app.zenrimex's RideInteractorMembersInjector under
        // another name. MineTiaStore2 and the voucher manager are made anew on each get(), while
        // ralviRenRepository and ridePricingManager are shared.
        MineTiaInteractorMembersInjector.create({ app.rideStatusManager() }, { rideCoordinateManager },
            { rideInfoManager.cabPriceRepository as CabPriceRepository }, { rideInfoManager }, { app.configDataManager() },
            { rideInfoManager.mineTiaManager }, { ralviRenRepository }, { MineTiaStore2() },
            { rideInfoManager.ridePaymentManager }, { rideVoucherManager() },
            {
                // The analytics object gets its ride status manager from its own generated
                // injector before it is handed to the interactor.
                RalviRenAnalytics(rideInfoManager.analytics)
                    .also { RideStatusManagerInjector.create { app.rideStatusManager() }.injectMembers(it) }
            }, { ridePricingManager }).injectMembers(target)
    }

    /** The ride screen's map unit: the map module that its map takes commands from. */
    override fun inject(mapPickupInteractor: MapPickupInteractor) {
        // Shares the lazy mapModule, so the pickup unit and the main unit drive the same map.
        mapPickupInteractor.mapModule = mapModule
    }

}
