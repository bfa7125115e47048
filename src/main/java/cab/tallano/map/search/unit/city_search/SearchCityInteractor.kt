/*
 * Runs the city search screen's logic and sends the results back to the presenter. On creation it
 * injects its dependencies, wires the navigation controller, tells the presenter to start and
 * picks a toolbar title from an integer argument. Text searches and full-list loads go to
 * SearchRepository with a language tag and the current location. Both share one
 * CompositeDisposable, so a new request drops the one before it. Choosing a city stores it in the
 * search data manager, where null means the current city, logs the choice and navigates up.
 */
package cab.tallano.map.search.unit.city_search

import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.helpers.LocaleHelper
import illustration.reportScreenNameToFirebaseAndWebEngage
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.tallano.map.R
import cab.tallano.map.SmappLogHelper
import cab.snapp.map.di.getMapComponent
import cab.tallano.map.search.data.TallanoSearchDataManager
import geo.place.City
import search2.SearchRepository
import analytics.AnalyticsReporter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchCityInteractor : BaseInteractor<SearchCityRouter, SearchCityPresenter>() {

    @Inject
    lateinit var tallanoLocationDataManager: TallanoLocationManager

    @Inject
    lateinit var tallanoSearchDataManager: TallanoSearchDataManager

    @Inject
    lateinit var searchDataLayer: SearchRepository

    @Inject
    lateinit var analytics: AnalyticsReporter


    private val compositeDisposable = CompositeDisposable()

    /**
     * Caches the first non-empty full city list, so later full-list requests skip the network.
     */
    var lastAllCityResults: ArrayList<City>? = null
    /**
     * Holds the integer read from the "Key Is Pushed For" argument, or 0 when it is absent.
     */
    var isPushedFor = 0

    fun handleBack() {
        presenter?.finish()
        router?.navigateUp(activity)
        presenter?.onNavigatingUp()
    }

    fun handleCitySearch(typedText: String?) {
        // Null or empty text returns before the clear, so a request already in flight can still
        // deliver its result.
        if (typedText == null || typedText.isEmpty()) return
        // Disposes any pending request, so a slow earlier response cannot replace the results of a
        // newer query.
        compositeDisposable.clear()
        compositeDisposable.add(
            searchDataLayer.searchCity(
                typedText,
                currentLanguage,
                tallanoLocationDataManager.getLocation()
            )
                .subscribe({ citySearchResponse ->
                    if (citySearchResponse.cityList != null && citySearchResponse.cityList.isNotEmpty()) presenter?.onShowResults(
                        ArrayList(
                            citySearchResponse.cityList
                        )
                    )
                    else presenter?.onNoResult()
                }, {
                    // Errors show the same empty view as a response with no cities.
                    presenter?.onNoResult()
                })
        )
    }

    fun handleGetAllCities() {
        compositeDisposable.clear()
        // A cached hit is shown at once, but the clear above still cancels any pending text
        // search. An empty response is never cached, so the next call queries again.
        if (lastAllCityResults != null && lastAllCityResults!!.isNotEmpty()) presenter?.onShowResults(
            lastAllCityResults
        ) else compositeDisposable.add(
            searchDataLayer.getAllCities(currentLanguage, tallanoLocationDataManager.getLocation())
                .subscribe({ citySearchResponse ->
                    if (citySearchResponse.cityList != null && citySearchResponse.cityList.isNotEmpty()) {
                        lastAllCityResults = ArrayList(
                            citySearchResponse.cityList
                        )
                        presenter?.onShowResults(lastAllCityResults)
                    } else presenter?.onNoResult()
                }, {
                    presenter?.onNoResult()
                })
        )
    }

    fun handleSelectCity(selectedCity: City?) {
        // A city without centre coordinates is ignored, and the unit stays open.
        if (selectedCity != null && selectedCity.centerLatLng != null) {
            tallanoSearchDataManager.selectedCity = selectedCity
            SmappLogHelper.requestLogSelectCity(searchDataLayer, selectedCity.id)
            closeUnit()
        }
    }

    fun handleSelectCurrentCity() {
        // Null here stands for the current-city choice rather than a specific city.
        tallanoSearchDataManager.selectedCity = null
        SmappLogHelper.requestLogSelectCurrentCity(searchDataLayer)
        closeUnit()
    }

    val currentLanguage: String
        get() {
            // Maps the saved locale to a request language: 30 gives "fr-FR", 20 gives "en-GB" and
            // any other value gives "fa-IR".
            return when (LocaleHelper.getSavedLocale()) {
                30 -> "fr-FR"
                20 -> "en-GB"
                else -> "fa-IR"
            }
        }

    fun expandDialog() {
        (controller as SearchCityController?)?.expandDialog()
    }

    fun closeUnit() {
        router?.navigateUp(activity)
        presenter?.onNavigatingUp()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity nothing is injected, so the lateinit fields stay unset and the
        // search methods must not run.
        if (activity == null) return
        // Injection must come before onReadyToSearch, because that call loads all cities through
        // searchDataLayer.
        activity!!.getMapComponent().inject(this)
        controller?.let { router?.setNavigationController(it.overtheMapNavigationController) }
        addDisposable(compositeDisposable)
        presenter?.onReadyToSearch()
        presenter?.setStatusBarColor()

        var toolbarTitle = R.string.search_city_title
        if (controller != null && controller!!.arguments != null) {
            // With an argument of 3 the destination title is used. With no key isPushedFor stays 0
            // and the generic title remains.
            if (controller!!.arguments!!.containsKey("Key Is Pushed For")) isPushedFor = controller!!.arguments!!.getInt(
                "Key Is Pushed For"
            )
            // 1 = origin, 2 and 3 = destination
            toolbarTitle = when (isPushedFor) {
                1 -> R.string.search_origin_city_title
                2, 3 -> R.string.search_destination_city_title
                else -> R.string.search_city_title
            }
        }

        presenter?.setTitle(toolbarTitle)
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Search City Screen")
    }
}
