/*
 * Hand-built injector for the recurring places' screens. When it is constructed, it creates two
 * stores, one FavoritesDataManager and one FavoritesDataRepository over that manager. Each inject
 * overload then assigns these shared objects and the application's services to one interactor's or
 * view's fields. Screens that receive the same field therefore share one instance.
 */
package recurring2

import analytics.AnalyticsReporter
import app.dispatch.FavoriteAddAddressInteractor
import app.di.factories2.ApiConfig
import app.di.factories2.FavoriteService
import app.deeplink4.SideMenuNavigator
import app.di4.CabComponentImpl
import app.recurring.favorites.FavoritesDataManager
import app.recurring.shortcut.ShortcutHelper
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView
import cab.tallano.passenger.BaseApplication
import crashlytics.CrashlyticsLogger
import favorite.address.FavoriteAddressInteractor
import favorites.SortFavoriteAddressesInteractor
import favorites2.FavoritesDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import recurring.data.RecurringPreferenceRepositoryImp
import recurring.data.RecurringProtoPreferenceRepositoryImp
import ride.location.DestinationSelector
import ride.location.OriginSelector

/**
 * The recurring places' component as the application builds it: one favourites' data manager on the
 * passenger API and the recurring places' store, shared by the favourites' screens.
 */
class RecurringComponentImpl(
    private val application: BaseApplication,
    private val analytics: AnalyticsReporter,
    crashlytics: CrashlyticsLogger,
) : RecurringComponent {

    /**
     * The proto store holds the recurring model; both of the data manager's use cases read and
     * write it through this one repository.
     */
    private val protoRepository = RecurringProtoPreferenceRepositoryImp(RecurringDaggerModule.provideRecurringProtoDataStore(application))
    /**
     * A separate store for the sort hint counter, used in this class only by
     * FavoriteAddressInteractor's two counter use cases.
     */
    private val preferenceRepository = RecurringPreferenceRepositoryImp(RecurringDaggerModule.provideRecurringPreferenceDataStore(application))

    /**
     * Its coroutine scope combines a SupervisorJob with the IO dispatcher, so one failed child job
     * does not cancel the others. Nothing in this class cancels the scope, so it lives as long as
     * this component.
     */
    val favoritesDataManager = FavoritesDataManager(
        FavoriteService(ApiConfig(application.networkClient(), application.dynamicEndpointsManager(), application.networkModules())),
        crashlytics,
        RecurringDaggerModule.provideGetRecurringModelUseCase(protoRepository),
        RecurringDaggerModule.provideUpdateRecurringModelUseCase(protoRepository),
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )
    /**
     * Built on the same favoritesDataManager, so both of the data fields given to
     * SortFavoriteAddressesInteractor rest on one manager.
     */
    val recurringModule = FavoritesDataRepository(favoritesDataManager)
    /**
     * One shortcut helper, shared by every details interactor injected here.
     */
    private val shortcutHelper = ShortcutHelper(application)

    override fun inject(favoriteAddAddressInteractor: FavoriteAddAddressInteractor) {
        favoriteAddAddressInteractor.analytics = analytics
        favoriteAddAddressInteractor.tallanoLocationManager = application.locationService()
    }

    /** The ride's map adapter and places are the ride screen's. */
    override fun inject(favoriteAddressInteractor: FavoriteAddressInteractor) {
        favoriteAddressInteractor.recurringModule = recurringModule
        favoriteAddressInteractor.getSortHintCounterUseCase = RecurringDaggerModule.provideGetSortHintCounterUseCase(preferenceRepository)
        favoriteAddressInteractor.updateSortHintCounterUseCase = RecurringDaggerModule.provideUpdateSortHintCounterUseCase(preferenceRepository)
        favoriteAddressInteractor.analytics = analytics
        favoriteAddressInteractor.tallanoLocationDataManager = application.locationService()
        // Requires the application's cab component to be a CabComponentImpl; any other class makes
        // this cast throw ClassCastException.
        val cabComponent = application.cabComponent() as CabComponentImpl
        favoriteAddressInteractor.mapRideAdapter = cabComponent.mapRideAdapter()
        // Each injection creates new selectors, both built over the cab component's ride
        // coordinate manager.
        favoriteAddressInteractor.selectOriginUseCase = OriginSelector(cabComponent.rideCoordinateManager())
        favoriteAddressInteractor.selectDestinationUseCase = DestinationSelector(cabComponent.rideCoordinateManager())
        favoriteAddressInteractor.sideMenuHelper = SideMenuNavigator()
    }

    /**
     * This is the details screen's FavoriteAddressInteractor, a different class with the same
     * simple name. It gets the data manager directly rather than recurringModule.
     */
    override fun inject(favoriteAddressInteractor: app.favorite.details.FavoriteAddressInteractor) {
        favoriteAddressInteractor.tallanoFavoritesDataManager = favoritesDataManager
        favoriteAddressInteractor.analytics = analytics
        favoriteAddressInteractor.shortcutHelper = shortcutHelper
    }

    override fun inject(sortFavoriteAddressesInteractor: SortFavoriteAddressesInteractor) {
        sortFavoriteAddressesInteractor.tallanoFavoritesDataManager = favoritesDataManager
        sortFavoriteAddressesInteractor.analytics = analytics
        sortFavoriteAddressesInteractor.recurringModule = recurringModule
    }

    override fun inject(favoriteAddressView: FavoriteAddressView) {
        favoriteAddressView.coachMarkManager = application.coachMarkManager()
    }
}
