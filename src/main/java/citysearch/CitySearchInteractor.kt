/*
 * Drives the city picker. onUnitCreated injects the dependencies, reads the request code and
 * pushed-for values from the fragment arguments and sets the title. The presenter then asks for
 * the full list or a query, each fetched with the current language tag and location.
 * CitySearchCallback returns the results to the presenter. Both fetches share one
 * CompositeDisposable, so starting one cancels the other if it is still in flight. Picking a city
 * logs it, stores it in the search store and navigates up.
 */
package citysearch

import maplog.SearchLogHelper
import analytics.AnalyticsReporter
import app.ride.type.MapRideAdapter
import res.R
import app.search.SearchStore
import androidx.fragment.app.Fragment
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.ride_adapter.api.MapRideStatus
import cab.tallano.map.search.impl.unit.city_search.SearchCityController
import searchdi.SearchComponentProvider
import geo.place.City
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject
import locale.LocaleManager
import search2.SearchRepository

class CitySearchInteractor : BaseInteractor<SearchCityRouter, CitySearchPresenter>() {

    @Inject
    lateinit var tallanoSearchDataManager: SearchStore

    @Inject
    lateinit var mapRideAdapter: MapRideAdapter

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var tallanoLocationDataManager: LocationService

    @Inject
    lateinit var searchDataLayer: SearchRepository

    @Inject
    lateinit var searchLogHelper: SearchLogHelper

    /**
     * Holds at most the latest request, because it is cleared before each fetch. It is also
     * registered with the base class in onUnitCreated.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * A non-empty value lets handleGetAllCities skip the network. For example, clearing the box
     * after a query shows this list again at once.
     */
    var cachedCities: ArrayList<City>? = null
    /**
     * Set from the "Key Is Pushed For" argument and used only to pick the title: 1 gives the
     * origin title, 2 or 3 the destination title, anything else the generic one.
     */
    private var pushedFor = 0
    /**
     * The default 9999 matches neither 1342 nor 1357, so without the argument no
     * second-destination or change-destination log is written.
     */
    private var searchRequestCode = 9999

    fun handleSelectCity(
        city: City?,
        isSearchResult: Boolean,
    ) {
        val adapter = mapRideAdapter
        // Both whens can log for one pick. For example, STATE_ORIGIN_SELECTED with code 1342 logs
        // both DESTINATION and SECOND_DESTINATION. Other ride statuses add nothing here.
        when (adapter.rideStatus) {
            MapRideStatus.STATE_IDLE -> {
                logCitySelection(city, isSearchResult, StateLogContext.ORIGIN)
            }

            MapRideStatus.STATE_ORIGIN_SELECTED -> {
                logCitySelection(city, isSearchResult, StateLogContext.DESTINATION)
            }

            else -> {}
        }
        // Request code 1342 is a second-destination search, 1357 a change of destination.
        when (searchRequestCode) {
            1342 -> {
                logCitySelection(
                    city,
                    isSearchResult,
                    StateLogContext.SECOND_DESTINATION,
                )
            }

            1357 -> {
                logCitySelection(
                    city,
                    isSearchResult,
                    StateLogContext.CHANGE_DESTINATION,
                )
            }

            else -> {}
        }
        // The pick, even a null one, is written to the search store before the screen navigates
        // up.
        tallanoSearchDataManager.selectedCity = city
        router?.navigateUp(activity)
        presenter?.onNavigatingUp()
    }

    fun handleCitySearch(query: String?) {
        // A null or empty query sends nothing and leaves any running request and the shown list
        // alone.
        if (query == null || query.isEmpty()) return
        // Disposing the previous request stops a slower earlier response from overwriting these
        // results.
        disposables.clear()
        val citySearchRequestResponse = searchDataLayer.searchCity(
            query,
            getLanguageTag(),
            tallanoLocationDataManager.location,
        )
        val citySearchCallback = CitySearchCallback(this, 2)
        val citySearchErrorCallback = CitySearchCallback(this, 3)
        val disposable = citySearchRequestResponse.subscribe(
            { citySearchCallback(it) },
            { citySearchErrorCallback(it) },
        )
        disposables.add(disposable)
    }

    fun handleGetAllCities() {
        // Also drops a pending query search, so clearing the field cannot be followed by stale
        // search results.
        disposables.clear()
        val cachedCities = cachedCities
        if (cachedCities == null || cachedCities.isEmpty()) {
            val allCitiesResponse = searchDataLayer.getAllCities(
                getLanguageTag(),
                tallanoLocationDataManager.location,
            )
            val allCitiesCallback = CitySearchCallback(this, 0)
            val allCitiesErrorCallback = CitySearchCallback(this, 1)
            val disposable = allCitiesResponse.subscribe(
                { allCitiesCallback(it) },
                { allCitiesErrorCallback(it) },
            )
            disposables.add(disposable)
        } else {
            // The cache path calls the presenter synchronously, with isSearchResult false like the
            // network path.
            presenter?.onShowResults(cachedCities, false)
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity nothing is injected, so the remaining setup, including the first
        // fetch, is skipped.
        if (activity == null) return
        SearchComponentProvider.getSearchComponent(activity)
            .inject(
                this,
            )
        val controller = this.controller
        val router = this.router
        if (controller != null && router != null) {
            router.setNavigationController(
                controller.overtheMapNavigationController,
            )
        }
        addDisposable(disposables)
        // Must come after injection, because onReadyToSearch calls handleGetAllCities, which uses
        // the injected repository and location service.
        presenter?.onReadyToSearch()
        presenter?.setStatusBarColor()
        val currentController = this.controller
        // Arguments are read only from a SearchCityController. Otherwise the defaults 9999 and 0
        // stay and the generic title is used.
        val fragment: Fragment? = if (currentController is SearchCityController) currentController else null
        var argumentsTitle: Int
        val arguments = fragment?.arguments
        if (fragment != null && arguments != null) {
            if (arguments.containsKey("Key Search Request Code")) {
                searchRequestCode = arguments.getInt("Key Search Request Code")
            }
            if (arguments.containsKey("Key Is Pushed For")) {
                pushedFor = arguments.getInt("Key Is Pushed For")
            }
            argumentsTitle = when (pushedFor) {
                1 -> R.string.search_origin_city_title
                2, 3 -> R.string.search_destination_city_title
                else -> R.string.search_city_title
            }
        } else {
            argumentsTitle = R.string.search_city_title
        }
        presenter?.setTitle(argumentsTitle)
        analytics.reportScreenNameToFirebaseAndWebEngage(
            activity,
            "Search City Screen",
        )
    }

    fun logCitySelection(
        city: City?,
        isSearchResult: Boolean,
        stateLogContext: StateLogContext,
    ) {
        // Nothing is logged unless the city and its center coordinates exist. Search picks and
        // full-list picks go to different log calls.
        if (isSearchResult) {
            if (city != null && city.centerLatLng != null) {
                searchLogHelper.citySearchItemSelected(
                    city.id,
                    stateLogContext,
                )
            }
        } else if (city != null && city.centerLatLng != null) {
            searchLogHelper.getCityItemSelected(city.id, stateLogContext)
        }
    }

    fun handleBack() {
        // Hides the soft keyboard first, then navigates up, after which onNavigatingUp hides the
        // keyboard as well.
        presenter?.finish()
        router?.navigateUp(activity)
        presenter?.onNavigatingUp()
    }

    fun expandDialog() {
        val controller = controller
        if (controller != null) {
            (controller as SearchCityController).expandDialog()
        }
    }

    companion object {
        /**
         * Every request is sent with this tag. For example, a saved English locale sends "en-GB".
         */
        fun getLanguageTag(): String {
            val savedLocale = LocaleManager.getInstance().savedLocale
            // Saved locales other than Persian, English or 30 fall back to "fa-IR", Persian's tag.
            return if (savedLocale == LocaleManager.LOCALE_PERSIAN) {
                "fa-IR"
            } else if (savedLocale == LocaleManager.LOCALE_ENGLISH) {
                "en-GB"
            } else if (savedLocale == 30) {
                "fr-FR"
            } else {
                "fa-IR"
            }
        }
    }
}
