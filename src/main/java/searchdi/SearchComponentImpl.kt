/*
 * Builds the map search's dependencies from the application and assigns them by hand into the
 * search's interactors, presenters and history workers. searchStore, searchRepository and
 * mapScreenStack are created once per component and shared by every inject call. The feature flags
 * and work schedulers are built anew on each call, and the location service, locale manager and
 * cab component are fetched from their sources each time.
 */
package searchdi

import app.di.factories2.ApiConfig
import app.navigation.screen.ScreenStack
import app.search.SearchStore
import app.search2.AddFavoriteWorkerInjectable
import app.search2.RemoveHistoryWorkerInjectable
import app.search2.SearchFeatureFlags
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker
import cab.tallano.passenger.BaseApplication
import app.analytics.setup.AnalyticsInitializer
import app.di4.CabComponentImpl
import app.di4.getCabComponent
import citysearch.CitySearchInteractor
import citysearch.CitySearchPresenter
import factory.MapConfigManager
import locale.LocaleManager
import recurring2.RecurringComponentImpl
import search2.SearchRepository
import searchhistory.AddToFavoritesWorkScheduler
import searchhistory.RemoveFromSearchHistoryWorkScheduler

/**
 * The map search's component as the application builds it: one search store, whose results the search's
 * openers read back (the ride's main unit through `SearchResultSourceImpl(searchStore)`), the search's
 * data layer on the passenger API, and the favourites of the recurring places' component.
 */
class SearchComponentImpl(private val application: BaseApplication) : SearchComponent {

    /**
     * Created with the component, so every interactor given it here shares this one instance for
     * the component's life.
     */
    val searchStore = SearchStore()
    /**
     * Built once over a single ApiConfig made from the application's network client, dynamic
     * endpoints manager and network modules. Both workers and both interactors share this
     * repository.
     */
    private val searchRepository =
        SearchRepository(ApiConfig(application.networkClient(), application.dynamicEndpointsManager(), application.networkModules()))
    /**
     * The component owns this screen stack rather than getting it from the application, and every
     * SearchFeatureFlags built here reads the same stack.
     */
    private val mapScreenStack = ScreenStack()

    /**
     * Returns new flags on each call over the same config data manager and screen stack, so each
     * injected object gets its own instance.
     */
    private fun searchFeatures() = SearchFeatureFlags(
        application.configDataManager(),
        mapScreenStack,
        MapConfigManager(application.configDataManager()),
    )

    override fun inject(interactor: AddFavoriteWorkerInjectable) {
        interactor.tallanoSearchDataManager = searchStore
        interactor.tallanoLocationDataManager = application.locationService()
        interactor.localeManager = LocaleManager.getInstance()
        interactor.searchDataLayer = searchRepository
        // The cast throws ClassCastException if the application's recurring component is another
        // implementation.
        interactor.recurringModule = (application.getRecurringComponent() as RecurringComponentImpl).recurringModule
        interactor.getSearchConfig = searchFeatures()
        // Both schedulers take the application and are new for each injection.
        interactor.removeFromSearchHistoryUseCase = RemoveFromSearchHistoryWorkScheduler(application)
        interactor.addSearchHistoryToFavoritesUseCase = AddToFavoritesWorkScheduler(application)
    }

    override fun inject(presenter: RemoveHistoryWorkerInjectable) {
        presenter.coachMarkManager = application.coachMarkManager()
        presenter.localeManager = LocaleManager.getInstance()
        presenter.configDataManager = application.configDataManager()
        presenter.getSearchConfig = searchFeatures()
    }

    /**
     * The workers receive only the shared repository, the same one the interactors use.
     */
    override fun inject(worker: AddSearchHistoryToFavoritesWorker) {
        worker.searchDataLayer = searchRepository
    }

    override fun inject(worker: RemoveFromSearchHistoryWorker) {
        worker.searchDataLayer = searchRepository
    }

    /** The city search: its cities on the passenger API, the city chosen kept in the search store; the ride's map adapter and the map's logs are the cab component's. */
    override fun inject(interactor: CitySearchInteractor) {
        // Fetched per call and used for both the map ride adapter and the search log helper. The
        // cast throws ClassCastException for another cab component implementation.
        val cabComponent = application.getCabComponent() as CabComponentImpl
        interactor.tallanoSearchDataManager = searchStore
        interactor.mapRideAdapter = cabComponent.mapRideAdapter()
        interactor.analytics = AnalyticsInitializer.getComponentOrThrow().analytics
        interactor.tallanoLocationDataManager = application.locationService()
        interactor.searchDataLayer = searchRepository
        interactor.searchLogHelper = cabComponent.searchLogHelper()
    }

    override fun inject(presenter: CitySearchPresenter) {
        presenter.localeManager = LocaleManager.getInstance()
        presenter.coachMarkManager = application.coachMarkManager()
    }
}
