package app.di4

import android.app.Application
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.evvelix.domain.GlobalEvveLix
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.mapmodule.MapModule
import app.deeplink4.SideMenuNavigator
import app.main.MainInteractor
import app.mainheader.MainHeaderInteractor
import app.map3.MapInitializer
import app.mainheader.MainHeaderPresenter
import app.navigation.screen.ScreenStack
import app.network2.TallanoDataLayer
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import app.ridehistory.details.RideHistoryDetailsAnalytics
import app.ridehistory.details.RideHistoryDetailsInteractor
import app.ridehistory.details.RideHistoryDetailsPresenter
import app.safety.di.SafetyComponentImpl
import cab.tallano.passenger.BaseApplication
import config.ConfigFeatureAvailability
import footer.mainfooter.MainFooterInteractor
import footer.mainfooter.MainFooterPresenter
import locale.LocaleManager
import recurring2.RecurringComponentImpl

/**
 * The cab component as the application builds it while the whole graph (AppComponentImpl) is not in
 * the build: it creates the classes that the cab screens are injected with, one each for the app.
 * The side menu asks it for the side screens' injections, which the side component fills.
 */
class CabComponentImpl(private val application: Application) : CabComponent,
    DeleteAccountComponent by (application as FeatureComponentProvider).sideComponent<DeleteAccountComponent>() {
    private val cabDeepLinkHelper = CabDeepLinkHelper()
    private val tallanoNavigator = TallanoNavigator(application.packageName)
    private val app get() = application as BaseApplication
    private val mapScreenStack = ScreenStack()
    private val safetyDataManager by lazy { (app.safetyComponent() as SafetyComponentImpl).safetyDataManager }

    override fun inject(rootActivity: RootActivity) {
        rootActivity.mapModule = MapModule.getInstance()
        rootActivity.cabDeepLinkHelper = cabDeepLinkHelper
        rootActivity.tallanoNavigator = tallanoNavigator
    }

    override fun inject(mainController: MainController) {
        mainController.configDataManager = app.configDataManager()
    }

    override fun inject(mainInteractor: MainInteractor) {
        mainInteractor.configDataManager = app.configDataManager()
        mainInteractor.mapModule = app.configDataManager().run {
            MapInitializer.initMap(app, getMapType(), getMapBoxToken(), getMapBoxStyleUrl(), isMapTileNoZoomLimitEnabled)
        }
        mainInteractor.deepLinkHelper = cabDeepLinkHelper
        mainInteractor.tallanoNavigator = tallanoNavigator
        mainInteractor.tallanoLocationManager = app.locationService()
        mainInteractor.rideStatusManager = app.rideStatusManager()
        mainInteractor.rideInfoManager = app.rideInfoManager()
        mainInteractor.financeRideApi = app.ridePaymentRepository()
        mainInteractor.banningDataManager = app.banningDataManager()
        mainInteractor.briteTecManager = app.briteTecManager()
        mainInteractor.galmelor = app.galmelorApi()
        mainInteractor.coachMarkManager = app.coachMarkManager()
        mainInteractor.safetyDataManager = safetyDataManager
        mainInteractor.mapScreenStack = mapScreenStack
        mainInteractor.globalEvveLix = GlobalEvveLix.getInstance(application)
        mainInteractor.sideMenuHelper = SideMenuNavigator()
    }

    override fun inject(mainHeaderInteractor: MainHeaderInteractor) {
        mainHeaderInteractor.configDataManager = app.configDataManager()
        mainHeaderInteractor.rideStatusManager = app.rideStatusManager()
        mainHeaderInteractor.rideInfoManager = app.rideInfoManager()
        mainHeaderInteractor.safetyDataManager = safetyDataManager
    }

    override fun inject(mainHeaderPresenter: MainHeaderPresenter) {
        mainHeaderPresenter.coachMarkManager = app.coachMarkManager()
    }

    override fun inject(mainFooterInteractor: MainFooterInteractor) {
        mainFooterInteractor.configDataManager = app.configDataManager()
        mainFooterInteractor.banningDataManager = app.banningDataManager()
    }

    override fun inject(mainFooterPresenter: MainFooterPresenter) {
        mainFooterPresenter.coachMarkManager = app.coachMarkManager()
    }

    /**
     * A ride's details: the passenger API, the app's ride state, config, safety, SOS and favourite
     * places, the app's tipping manager. The scheduled ride's state is not made yet (its
     * implementation waits on the scheduled ride manager), so a scheduled ride's edit doesn't reach it.
     */
    override fun inject(rideHistoryDetailsInteractor: RideHistoryDetailsInteractor) {
        val rideInfoManager = app.rideInfoManager() as RideInfoManager
        rideHistoryDetailsInteractor.analytics = rideInfoManager.analytics
        rideHistoryDetailsInteractor.rideHistoryDetailsAnalytics = RideHistoryDetailsAnalytics(rideInfoManager.analytics)
        rideHistoryDetailsInteractor.tallanoDataLayer = TallanoDataLayer(app.networkModules())
        rideHistoryDetailsInteractor.safetyDataManager = safetyDataManager
        rideHistoryDetailsInteractor.sosDataManager = app.sosDataManager()
        rideHistoryDetailsInteractor.configDataManager = app.configDataManager()
        rideHistoryDetailsInteractor.abTestDataSource = ConfigFeatureAvailability(app.configDataManager())
        rideHistoryDetailsInteractor.rideInfoManager = rideInfoManager
        rideHistoryDetailsInteractor.rideStatusManager = app.rideStatusManager()
        rideHistoryDetailsInteractor.rideCoordinateManager = rideInfoManager.run {
            RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler)
        }
        rideHistoryDetailsInteractor.tallanoNavigator = tallanoNavigator
        rideHistoryDetailsInteractor.rideDataStoreRepository = rideInfoManager.rideDataStoreRepository
        rideHistoryDetailsInteractor.recurringModule = (app.getRecurringComponent() as RecurringComponentImpl).recurringModule
        rideHistoryDetailsInteractor.localeManager = LocaleManager.getInstance()
        rideHistoryDetailsInteractor.tippingDataManager = app.tippingDataManager()
    }

    override fun inject(rideHistoryDetailsPresenter: RideHistoryDetailsPresenter) {
        rideHistoryDetailsPresenter.analytics = (app.rideInfoManager() as RideInfoManager).analytics
        rideHistoryDetailsPresenter.configDataManager = app.configDataManager()
    }
}
