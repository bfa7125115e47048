/*
 * Presenter of the map search screen. onSearchTextChanged posts the search on a main-thread
 * Handler after the configured debounce delay, replacing any pending one, so only the last text
 * reaches the interactor's handleSearchInput. The interactor's results come back through
 * onShowInitialSearchResults and onShowSearchResults, which build the rows, keep them in items and
 * show them. The list's click callbacks find a row's position in items and forward the place to
 * the interactor, and onNavigatingUp drops a pending search.
 */
package app.search2

import android.os.Handler
import android.os.Looper
import app.mapsearch.ui.MapSearchItem
import app.mapsearch.ui.MapSearchListener
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.search.impl.unit.SearchView
import coachmark.CoachMarkManager
import config.RemoteConfig
import geo.place.City
import geo.place.GeoPlaceEntity
import geo.place.SearchResultArea
import searchdi.SearchComponentProvider
import locale.LocaleManager
import tallano.favorites.FavoriteResponse

/**
 * The map search's presenter: what is typed is searched once the passenger stops typing for the search's
 * debounce delay; the lists the interactor hands on are shown as the search list's rows, whose clicks come
 * back here.
 */
class RemoveHistoryWorkerInjectable : BasePresenter<SearchView, AddFavoriteWorkerInjectable>(), MapSearchListener {

    lateinit var coachMarkManager: CoachMarkManager
    lateinit var localeManager: LocaleManager
    lateinit var configDataManager: RemoteConfig
    lateinit var getSearchConfig: SearchFeatures

    /**
     * Main looper, so debounced searches run on the main thread, where the interactor drives the
     * view.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The posted search not yet run, kept so a newer text or leaving the screen can remove it.
     */
    private var pendingSearch: Runnable? = null
    private var items: List<MapSearchItem> = emptyList()

    fun onReadyToSearch(city: City?) {
        view?.let { view ->
            if (!::localeManager.isInitialized) SearchComponentProvider.getSearchComponent(view.context).inject(this)
            view.showCity(city?.name)
            view.showKeyboard()
        }
    }

    /** Each change restarts the wait; the search goes once the passenger has stopped typing. */
    fun onSearchTextChanged(text: String) {
        // Example: with delay D, typing "a" then "b" within D removes the "a" search, and "ab" is
        // searched D after the "b".
        pendingSearch?.let { handler.removeCallbacks(it) }
        val search = Runnable {
            onShowLoading()
            interactor?.handleSearchInput(text)
        }
        pendingSearch = search
        handler.postDelayed(search, getSearchConfig.searchDebounceDelay.inWholeMilliseconds)
    }

    fun onShowLoading() {
        view?.showLoading()
    }

    fun onNoResult(isObvoToEnabled: Boolean) {
        view?.showNoResult(isObvoToEnabled)
    }

    fun onShowInitialSearchResults(favoriteResponse: FavoriteResponse?, history: List<GeoPlaceEntity>, searchSource: Int) {
        val rows = mutableListOf<MapSearchItem>()
        val frequents = favoriteResponse?.frequentPoints.orEmpty()
        // Frequent points come before history; each group gets a divider on every row but its
        // last, so three points give true, true, false.
        frequents.forEachIndexed { index, point -> rows += MapSearchItem.FrequentPointItem(point, index < frequents.size - 1) }
        history.forEachIndexed { index, place -> rows += MapSearchItem.RecentSearchItem(place, index < history.size - 1) }
        items = rows
        view?.showResults(rows)
    }

    fun onShowSearchResults(input: String, results: List<GeoPlaceEntity>) {
        val rows = results.mapIndexed { index, place ->
            MapSearchItem.SearchResultItem(place, showDivider = index < results.size - 1)
        }
        items = rows
        view?.showResults(rows)
    }

    fun onVoiceSearchDetected(text: String?) {
        view?.setSearchText(text.orEmpty())
    }

    fun onAddLocationClicked() {
        interactor?.navigateToAddFavorite()
    }

    fun onDeleteInputTextClicked() {
        view?.setSearchText("")
    }

    fun onVoiceSearchClicked() {
        interactor?.handleVoiceSearchClicked()
    }

    fun onCityClicked() {
        interactor?.navigateToSearchCity()
    }

    fun onBackClicked() {
        interactor?.handleBack()
    }

    fun onNavigatingUp() {
        // Removes a pending search so none fires after the screen is left.
        pendingSearch?.let { handler.removeCallbacks(it) }
        view?.hideKeyboard()
    }

    override fun onRecentSearchItemLongClicked(recentSearchItem: GeoPlaceEntity) {
        // Without delete enabled, a long click does nothing.
        if (getSearchConfig.isDeleteSearchHistoryEnabled()) interactor?.removeFromHistory(recentSearchItem)
    }

    override fun onRecentSearchItemClicked(recentSearchItem: GeoPlaceEntity) {
        // Position among the recent-search rows only, found by equality; -1 when no row matches.
        interactor?.handleRecentSearchItemSelected(positionOf(recentSearchItem), recentSearchItem)
    }

    override fun onGeoCodeItemSelected(position: Int, geoCodeResponse: GeoPlaceEntity) {
        interactor?.handleGeoCodeItemSelected(position, geoCodeResponse)
    }

    override fun onFrequentAddressItemSelected(frequentPointModel: FrequentPointModel) {
        // Index in the whole list, which starts with the frequent points, so it equals the index
        // among them; -1 if none matches.
        val position = items.indexOfFirst { it is MapSearchItem.FrequentPointItem && it.data == frequentPointModel }
        interactor?.handleFrequentItemSelected(position, GeoPlaceEntity.from(frequentPointModel))
    }

    override fun onGatewaySelected(position: Int, gateway: GeoPlaceEntity, searchResultArea: SearchResultArea) {
        interactor?.handleGeoCodeItemSelected(position, gateway)
    }

    override fun onAddFrequentPointToFavoritesClickListener(frequentPointModel: FrequentPointModel) {
        // A frequent point goes to the add-favourite screen, while a recent search is scheduled
        // directly.
        interactor?.navigateToAddFavorite()
    }

    override fun onAddRecentSearchToFavoritesClickListener(geoCodeItem: GeoPlaceEntity) {
        interactor?.addToFavorites(geoCodeItem)
    }

    private fun positionOf(place: GeoPlaceEntity) =
        items.filterIsInstance<MapSearchItem.RecentSearchItem>().indexOfFirst { it.data == place }
}
