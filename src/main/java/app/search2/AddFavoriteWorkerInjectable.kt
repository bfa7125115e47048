/*
 * Interactor behind the map search screen. onUnitCreated injects dependencies, reads the request
 * code and pushed-for value from the arguments, readies the presenter and loads the initial
 * history with favourites. Typed text reaches handleSearchInput, which cancels any earlier
 * autocomplete and hands the predictions, or a no-result state, to the presenter. Choosing a
 * result, recent search or frequent point reports an event, then stores the place under
 * searchRequestCode and navigates up, fetching place details first when the place has no position.
 * favoriteResponse, predictions and searchSource are what the initial list is redrawn from.
 */
package app.search2

import app.obvoto.ObvoToFactory
import app.ride.type.MapRideAdapter
import app.search.SearchStore
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.latlng.TallanoLatLng
import geo.place.AutoCompleteResponse
import geo.place.GeoPlaceEntity
import geo.place.Prediction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import locale.LocaleManager
import maplog.RecurringLogHelper
import maplog.SearchLogHelper
import recurring.RecurringModule
import search2.SearchRepository
import searchdi.SearchComponentProvider
import searchhistory.AddToFavoritesWorkScheduler
import searchhistory.RemoveFromSearchHistoryWorkScheduler
import tallano.favorites.FavoriteResponse
import cab.tallano.arch.protocol.BaseInteractor

/**
 * The map search's interactor: what the passenger types is searched on the passenger API, and the place
 * chosen is kept in the search's store under the request code its opener sent ("Key Search Request Code"),
 * where the opener reads it back once the search closes.
 */
class AddFavoriteWorkerInjectable : BaseInteractor<SearchRouter, RemoveHistoryWorkerInjectable>() {

    /**
     * Expected from the search component's inject call in onUnitCreated; reading one that is still
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var mapRideAdapter: MapRideAdapter
    lateinit var tallanoSearchDataManager: SearchStore
    lateinit var tallanoLocationDataManager: LocationService
    lateinit var localeManager: LocaleManager
    lateinit var searchDataLayer: SearchRepository
    lateinit var recurringModule: RecurringModule
    lateinit var getSearchConfig: SearchFeatures
    lateinit var searchLogHelper: SearchLogHelper
    lateinit var recurringLogHelper: RecurringLogHelper
    lateinit var obvoToPwaConfigFactory: ObvoToFactory
    lateinit var searchAnalyticsDelegate: SearchEventLogger
    lateinit var removeFromSearchHistoryUseCase: RemoveFromSearchHistoryWorkScheduler
    lateinit var addSearchHistoryToFavoritesUseCase: AddToFavoritesWorkScheduler

    @JvmField
    var voiceSearchActive = false
    /**
     * Its frequent points head the initial list; null shows none of them.
     */
    var favoriteResponse: FavoriteResponse? = null
    /**
     * History predictions the initial list is rebuilt from; removeFromHistory drops entries by
     * place id, and null shows an empty history.
     */
    var predictions: List<Prediction>? = null
    /** What the screen shows: the history and favourites before anything is typed, then the search's. */
    var searchSource = SOURCE_HISTORY
    /**
     * Default kept when the arguments lack the key; the chosen place is stored under this code and
     * every reported event carries it.
     */
    var searchRequestCode = 9999
    var isPushedFor = 0
    var centerLatLng: TallanoLatLng? = null
    var cityId = -1
    /**
     * Holds only the autocomplete call, so clearing it on new input drops a slower stale response
     * without touching other work.
     */
    private val searches = CompositeDisposable()

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity nothing is injected, so the rest of setup would hit unset lateinit
        // fields.
        val activity = activity ?: return
        SearchComponentProvider.getSearchComponent(activity).inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        arguments?.let {
            searchRequestCode = it.getInt(KEY_SEARCH_REQUEST_CODE, searchRequestCode)
            isPushedFor = it.getInt(KEY_IS_PUSHED_FOR, isPushedFor)
        }
        // Registered once so the unit's disposal also ends any autocomplete in flight; clear()
        // later keeps it usable.
        addDisposable(searches)
        presenter?.onReadyToSearch(tallanoSearchDataManager.selectedCity)
        // the city chosen in the city search narrows the search
        controller?.viewLifecycleOwner?.let { owner ->
            tallanoSearchDataManager.selectedCityLiveData.observe(owner) { SearchResultHandler(this, 4).invoke(it) }
        }
        fetchInitialResults()
    }

    /** The passenger's search history with their favourites, shown before anything is typed. */
    fun fetchInitialResults() {
        // With history off, only favourites are shown and no history call is made.
        if (!getSearchConfig.isSearchHistoryEnabled()) {
            presenter?.onShowInitialSearchResults(favoriteResponse, emptyList(), searchSource)
            return
        }
        val history = searchDataLayer.getSearchHistory(localeManager.currentActiveLocaleString, tallanoLocationDataManager.location)
        // zip waits for both the history and the recurring refresh, pairing their emissions; an
        // error from either goes to the error handler, on the main thread.
        addDisposable(
            Observable.zip(history, recurringModule.fetchAndRefreshData(), BiFunction { h: Any, f: Any -> Pair(h, f) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ SearchResultHandler(this, 2).invoke(it) }, { SearchResultHandler(this, 5).invoke(it) })
        )
    }

    /** Searches [input]; an empty input shows the history and favourites again. */
    fun handleSearchInput(input: String) {
        // Disposes the previous autocomplete so its late result can't overwrite this input's.
        searches.clear()
        tallanoSearchDataManager.saveCurrentUserInput(input)
        // isBlank treats whitespace as empty, so "  " shows the cached history rather than
        // searching.
        if (input.isBlank()) {
            searchSource = SOURCE_HISTORY
            presenter?.onShowInitialSearchResults(favoriteResponse, predictions?.let { mapPredictions(it) }.orEmpty(), searchSource)
            return
        }
        searchSource = SOURCE_SEARCH
        searches.add(
            searchDataLayer.autoComplete(input, localeManager.currentActiveLocaleString, tallanoLocationDataManager.location, cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tallanoSearchDataManager.saveCurrentAutoCompleteResponse(it)
                    handleAutoCompleteResponse(input, it)
                }, { SearchResultHandler(this, 0).invoke(it) })
        )
    }

    fun handleAutoCompleteResponse(input: String, response: AutoCompleteResponse) {
        val results = response.predictions.orEmpty()
        if (results.isEmpty()) {
            presenter?.onNoResult(getSearchConfig.isSearchObvoToEnabled())
        } else {
            presenter?.onShowSearchResults(input, mapPredictions(results))
        }
    }

    fun handleVoiceSearchClicked() {
        report { sendOnVoiceSearchClickedEvent(searchRequestCode) }
    }

    /** A place chosen from the list: with its position it is the result; without, its details are fetched first. */
    fun handleGeoCodeItemSelected(position: Int, place: GeoPlaceEntity) {
        // Reported 1-based: the first row, position 0, is sent as 1; the recent and frequent
        // handlers pass position as given.
        report { sendSearchResultSelectedEvent(place, position + 1, searchRequestCode, localeManager.currentActiveLocaleString) }
        selectPlace(place)
    }

    fun handleRecentSearchItemSelected(position: Int, place: GeoPlaceEntity) {
        report { handleRecentSearchItemSelectedEvent(place, position, searchRequestCode) }
        selectPlace(place)
    }

    fun handleFrequentItemSelected(position: Int, place: GeoPlaceEntity) {
        report { sendFrequentAddressSelectedEvent(place, position, searchRequestCode) }
        selectPlace(place)
    }

    /**
     * The search's events go out through the analytics delegate where the component hands one: it rests on
     * the ride's map adapter and the map's log layer, which the app doesn't make yet.
     */
    private fun report(event: SearchEventLogger.() -> Unit) {
        // Skips the event instead of throwing when the delegate wasn't injected.
        if (::searchAnalyticsDelegate.isInitialized) searchAnalyticsDelegate.event()
    }

    private fun selectPlace(place: GeoPlaceEntity) {
        val placeId = place.id
        // A place with coordinates needs no lookup, and one with no id can't be looked up, so both
        // are stored as they are.
        if (place.hasLatLng() || placeId.isNullOrEmpty()) {
            // The opener reads the result back under the request code once handleBack closes the
            // search.
            tallanoSearchDataManager.addResult(searchRequestCode, place)
            handleBack()
            return
        }
        presenter?.onShowLoading()
        // Added to the unit's disposables rather than searches, so typing meanwhile doesn't cancel
        // the detail fetch.
        addDisposable(
            searchDataLayer.getPlaceDetail(placeId, localeManager.currentActiveLocaleString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ SearchResultHandler(this, 6).invoke(it) }, { SearchResultHandler(this, 0).invoke(it) })
        )
    }

    fun removeFromHistory(place: GeoPlaceEntity) {
        // A place with no id can't be removed and is ignored.
        val placeId = place.id ?: return
        // The location goes as a PlaceLatLng, or null while none is known.
        removeFromSearchHistoryUseCase.execute(placeId, tallanoLocationDataManager.location?.let {
            cab.tallano.core.data.model.PlaceLatLng(it.latitude, it.longitude)
        }, localeManager.currentActiveLocaleString)
        // The row goes at once from the local list, without waiting for the scheduled removal.
        predictions = predictions?.filterNot { it.placeId == placeId }
        presenter?.onShowInitialSearchResults(favoriteResponse, predictions?.let { mapPredictions(it) }.orEmpty(), searchSource)
    }

    fun addToFavorites(place: GeoPlaceEntity) {
        val placeId = place.id ?: return
        addSearchHistoryToFavoritesUseCase.execute(placeId, place.latLng, localeManager.currentActiveLocaleString)
    }

    fun navigateToAddFavorite() {
        router?.routeToAddFavorite()
    }

    fun navigateToSearchCity() {
        router?.routeToSearchCity(isPushedFor, searchRequestCode)
    }

    fun handleBack() {
        // The presenter cancels a pending debounced search and hides the keyboard before the
        // router leaves.
        presenter?.onNavigatingUp()
        router?.navigateUp(activity)
    }

    companion object {
        const val KEY_SEARCH_REQUEST_CODE = "Key Search Request Code"
        const val KEY_IS_PUSHED_FOR = "Key Is Pushed For"
        const val SOURCE_HISTORY = 0
        const val SOURCE_SEARCH = 1

        fun mapPredictions(predictions: List<Prediction>): List<GeoPlaceEntity> = predictions.map { GeoPlaceEntity.from(it) }
    }
}
