/*
 * Runs a map screen where the passenger places a pin for the ride's second destination.
 * onUnitCreated injects once, pushes the screen onto the map screen stack, and subscribes to map
 * events, DraveDor output and, when the activity allows, location updates. onUnitResume starts the
 * map helpers and applies any pending search result; onUnitPause stops them. The label comes from
 * currentAddress, which map addresses overwrite only while no search result or favorite is
 * selected. submitSecondDestination hands currentMapCenter and that label to
 * rideCoordinateManager, then navigates up.
 */
package destination

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.alvavik.AlvaVikEventManager
import app.areagateway.AreaGatewayHelper
import app.areagateway.AreaGatewayListener
import app.command.MapExtensions.changeCenter
import app.command.MapExtensions.hideUserLocationIndicator
import app.command.MapExtensions.moveAnimated
import app.command.MapExtensions.scrollMap
import app.di4.getCabComponent
import app.dravedor.DraveDorStateListener
import app.location.LocationPermissionView
import app.map.MapModule
import app.map.camera2.MapAddressManager
import app.map.camera2.MapTrafficManager
import app.mapsearch.ui.SearchModuleBinding
import app.navigation.screen.Screen
import app.navigation.screen.ScreenStack2
import app.pin2.PinFinder
import app.recurring.RecurringFavoriteListener
import app.recurring.RecurringListener
import app.resources11.ViewIds
import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import base.rank.BaseRank
import cab.snapp.core.infra.location.LocationService
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.units.second_destination.SecondDestinationController
import cab.tallano.display.DisplayUtils
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import config.RemoteConfig
import geo.place.GeoPlaceEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import map.layer.state.SearchPoiHighlighter
import preferences.SharedPreferencesManager
import recurring.RecurringModule

/**
 * The second destination's map screen (written from its members injector, map callback, click
 * listener, router and analytics): the passenger moves the pin, or picks a frequent point, a saved
 * place or a search result, and the submit hands the point under the pin with its address to the
 * ride's second destination, which the ride options screen observes.
 */
class SecondDestinationInteractor :
    BaseInteractor<SecondDestinationRouter?, SecondDestinationPresenter?>(),
    RecurringListener, RecurringFavoriteListener, AreaGatewayListener {
    /**
     * These lateinit fields are filled by the inject call in onUnitCreated; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var areaGatewayHelper: AreaGatewayHelper
    lateinit var configDataManager: RemoteConfig
    lateinit var tallanoLocationManager: LocationService
    lateinit var recurringModule: RecurringModule
    lateinit var searchResultPoiHighlighter: SearchPoiHighlighter
    lateinit var mapModule: MapModule
    lateinit var pinFinder: PinFinder
    lateinit var searchModule: SearchModuleBinding
    lateinit var mapAddressManager: MapAddressManager
    lateinit var draveDorManager: DraveDorStateListener
    lateinit var mapTrafficContract: MapTrafficManager
    lateinit var rideCoordinateManager: DestinationState
    lateinit var ralviRenManager: MineTiaState
    lateinit var mapScreenStack: ScreenStack2
    lateinit var alvaVikEventManager: AlvaVikEventManager
    internal lateinit var analytics: SecondDestinationAnalytics

    /**
     * Every map call, helper start and screen stack entry uses this id.
     */
    val mapId: Int = ViewIds.view_second_destination_add_map
    var isUserLocationShown = false
    var isMapInitialized = false
    /**
     * This class never assigns it; submitSecondDestination does nothing while it is null.
     */
    var currentMapCenter: TallanoLatLng? = null
    /**
     * While this or selectedFavorite is non-null, processAddress ignores map addresses, so the
     * pick's label stays.
     */
    var selectedSearchResult: GeoPlaceEntity? = null
    var selectedFavorite: FavoriteModel? = null

    /** The address shown for the point under the pin: the map's, or the label a pick brought. */
    private var currentAddress: String? = null
    private var initialStateApplied = false
    /**
     * Set only by handleSearchResult; handlesBackPress reads it and reopens search once.
     */
    private var isSearchResultShown = false
    /**
     * Guards injection and the screen stack push, so a recreated unit neither injects again nor
     * pushes a second entry for onDestroy's single pop.
     */
    private var isInjected = false

    override fun onUnitCreated() {
        super.onUnitCreated()
        val activity = activity ?: return
        (controller as? SecondDestinationController)?.overtheMapNavigationController?.let {
            router?.setNavigationController(it)
        }
        if (!isInjected) {
            isInjected = true
            activity.application.getCabComponent().inject(this)
            mapScreenStack.push(Screen.SecondDestinationScreen(mapId))
        }
        analytics.reportScreenNameEvent(activity)
        presenter?.onInitialize(configDataManager.getMapType() == 2)
        // Null entries are dropped from the cached lists; a missing cache passes null to the
        // presenter.
        presenter?.showFrequentPoints(recurringModule.getCachedFrequentPoints()?.filterNotNull())
        presenter?.showSavedResult(recurringModule.getCachedFavorites()?.filterNotNull())

        // Mode 1 filters events and must return a Boolean, or the cast throws; mode 2 handles the
        // events that pass. An error only prints a stack trace and ends the subscription.
        val mapEvents = SecondDestinationMapCallback(this, 1)
        val mapEventHandler = SecondDestinationMapCallback(this, 2)
        addDisposable(
            mapModule.eventsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter { mapEvents.invoke(it) as Boolean }
                .subscribe({ mapEventHandler.invoke(it) }, { it.printStackTrace() })
        )
        // Location updates are subscribed to only when the activity is a LocationPermissionView,
        // since the location service takes it as an argument.
        if (activity is LocationPermissionView) {
            val locationHandler = SecondDestinationMapCallback(this, 0)
            addDisposable(
                tallanoLocationManager.getLocationObservable(activity, true)
                    .subscribe({ locationHandler.invoke(it) }, { it.printStackTrace() })
            )
        }
        // Every DraveDor output forces a pin lookup, for as long as viewModelScope is active.
        viewModelScope.launch {
            draveDorManager.output().collect { pinFinder.forceFindPin() }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // The search result is consumed on each resume, because the search unit hands it back
        // while this screen is paused.
        areaGatewayHelper.setup(mapId, true, this)
        handleSearchResult()
        draveDorManager.start(mapId)
        mapAddressManager.start(mapId)
        alvaVikEventManager.start(mapId)
        mapTrafficContract.startTraffic(mapId)
    }

    /**
     * Stops the same four helpers that onUnitResume starts, so they run only while the screen is
     * visible.
     */
    override fun onUnitPause() {
        super.onUnitPause()
        mapModule.hideUserLocationIndicator(mapId)
        isUserLocationShown = false
        draveDorManager.stop()
        mapAddressManager.stop()
        alvaVikEventManager.stop()
        mapTrafficContract.stopTraffic()
    }

    override fun onDestroy() {
        super.onDestroy()
        areaGatewayHelper.dispose()
        // Pops the entry pushed once in onUnitCreated.
        mapScreenStack.pop()
    }

    fun isInitialStateApplied(): Boolean = initialStateApplied

    /** The map opens on the second destination already chosen, else on the ride's destination. */
    fun applyInitialState() {
        // The flag is set even when neither point exists and the camera doesn't move.
        initialStateApplied = true
        val start = rideCoordinateManager.secondDestinationLatLng ?: rideCoordinateManager.destinationLatLng ?: return
        mapModule.moveAnimated(mapId, start.lat, start.lng, ZOOM)
    }

    /** The map's address for the point under the pin, unless a pick already gave its own label. */
    internal fun processAddress(address: String?) {
        // Once a pick's label is in place, later camera moves don't replace it until a frequent
        // point or the area gateway resets the label.
        if (selectedSearchResult != null || selectedFavorite != null) return
        currentAddress = address
        presenter?.setAddress(address, false)
    }

    fun scrollToTopOfPin() {
        val activity = activity ?: return
        // The scroll's y is the negated pixel value of the offset: 90 dp scrolls up by 90 dp worth
        // of pixels, and -40 dp scrolls down by 40.
        val offsetDp = if (configDataManager.getMapType() == 2) -40 else 90
        mapModule.scrollMap(mapId, 0f, -DisplayUtils.convertDpToPixel(activity, offsetDp.toFloat()))
    }

    fun showMyLocation() {
        analytics.reportOnMyLocationClickedEvent()
        // Without a known location only the analytics event is sent; the pin lookup runs only
        // after a move.
        val location = tallanoLocationManager.location ?: return
        mapModule.moveAnimated(mapId, location.latitude, location.longitude, ZOOM)
        pinFinder.forceFindPin()
    }

    fun selectFrequentPoint(index: Int) {
        // A missing cache or an out-of-range index returns before any analytics; the rank is
        // 1-based, so index 0 is reported as rank 1.
        val model: FrequentPointModel = recurringModule.getCachedFrequentPoints()?.getOrNull(index) ?: return
        analytics.reportFrequentItemSelectedEvent(model, BaseRank.NotZeroRank(index + 1))
        // Both picks are cleared, so after the camera moves, the map's address replaces the
        // point's own address.
        selectedSearchResult = null
        selectedFavorite = null
        currentAddress = model.address
        presenter?.setAddress(model.address, false)
        mapModule.moveAnimated(mapId, model.getLat(), model.getLng(), ZOOM)
    }

    /** The point under the pin becomes the ride's second destination, and the screen closes. */
    fun submitSecondDestination() {
        val center = currentMapCenter ?: return
        analytics.reportOnSecondDestinationPinSelectedEvent()
        analytics.reportSecondDestinationSelectedEvent(selectedSearchResult, center)
        // With no address known, an empty string is submitted alongside the point.
        rideCoordinateManager.setTemporarySecondDestination(center, currentAddress.orEmpty())
        isSearchResultShown = false
        router?.navigateUp()
    }

    fun requestEditLocationSetting(exception: Exception?) {
        val activity = activity
        if (activity is LocationPermissionView && exception != null) {
            tallanoLocationManager.requestEditLocationSetting(activity, exception, 1398)
        }
    }

    private fun handleSearchResult() {
        @Suppress("UNCHECKED_CAST")
        val results = searchModule.searchResult.value as HashMap<Int, GeoPlaceEntity>?
        val result = results?.remove(REQUEST_CODE_SEARCH_RESULT) ?: return
        selectedSearchResult = result
        selectedFavorite = null
        // The camera jumps without animation; a result with no coordinates leaves the map where it
        // is.
        result.latLng?.let { mapModule.changeCenter(mapId, it.latitude, it.longitude, ZOOM) }
        viewModelScope.launch { handleSearchResultCoroutine(this@SecondDestinationInteractor, result) }
        presenter?.hideFrequentPointContainer()
        // A favorite with a name shows that name; otherwise the result's address is shown.
        currentAddress = if (result.isFavorite && !result.name.isNullOrEmpty()) result.name else result.address
        presenter?.setAddress(currentAddress, result.isFavorite)
        isSearchResultShown = true
    }

    override fun favoriteSelected(model: FavoriteModel?, favoriteType: Int) {
        // A favorite with no formatted address is ignored and sends no analytics.
        val item = model?.formattedAddress ?: return
        analytics.reportFavoriteItemSelectedEvent(item, favoriteType)
        selectedSearchResult = null
        selectedFavorite = model
        currentAddress = model.name ?: item.formattedAddress
        presenter?.setAddress(currentAddress, true)
        mapModule.moveAnimated(mapId, item.lat, item.lng, ZOOM)
    }

    override fun searchSelected() {
        navigateToSearch()
    }

    fun navigateToSearch() {
        analytics.reportOnSecondDestinationSearchButtonClickedEvent()
        areaGatewayHelper.closeAreaGateway()
        router?.routeToSearchUnit(Bundle().apply {
            // This code ties the returned result to the lookup in handleSearchResult.
            putInt("Key Search Request Code", REQUEST_CODE_SEARCH_RESULT)
            putInt("Key Is Pushed For", 2)
        })
    }

    /** With a search result shown, back reopens the search once; otherwise the screen closes. */
    override fun handlesBackPress(): Boolean {
        if (isSearchResultShown) {
            // The flag is cleared first; if search returns without a result, the next back closes
            // the screen.
            isSearchResultShown = false
            navigateToSearch()
        } else {
            router?.navigateUp()
        }
        // Back is always consumed here, whichever branch ran.
        return true
    }

    override fun navigateToSortFavoriteAddress() {
        areaGatewayHelper.closeAreaGateway()
        router?.routeToSortFavoriteAddress()
    }

    override fun navigateToAddFavoriteAddress() {
        areaGatewayHelper.closeAreaGateway()
        router?.routeToAddFavoriteAddress()
    }

    override fun attachAreaGatewayUnit(type: Type) {
        // The type argument is not used; the gateway is always attached as SECOND_DESTINATION.
        presenter?.onShowAreaGateway()
        (controller as? SecondDestinationController)?.attachAreaGateway(mapId, Type.SECOND_DESTINATION)
    }

    override fun detachAreaGatewayUnit(): Boolean {
        presenter?.onHideAreaGateway()
        (controller as? SecondDestinationController)?.detachAreaGateway()
        return true
    }

    override fun confirmAreaGatewayPin() {
        // The label may become null if the gateway has no latest entry or that entry has no name.
        currentAddress = areaGatewayHelper.latestAreaGateway?.name
        presenter?.setAddress(currentAddress, false)
        // Detaching comes after the label is set, so the pin's label is already updated when the
        // gateway closes.
        detachAreaGatewayUnit()
    }

    companion object {
        private const val REQUEST_CODE_SEARCH_RESULT = 1358
        /**
         * The zoom level for every camera move this screen makes.
         */
        private const val ZOOM = 15.5f
    }
}
