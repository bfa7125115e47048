/*
 * Runs the change-destination map screen. On first creation it injects its dependencies and pushes
 * a map screen, which onDestroy pops. It starts map helpers on resume and stops them on pause and
 * destroy. A destination comes from a search result, a frequent point or a favorite; each sets
 * selectedLatLng, which destinationSelected turns into a priced ChangeDestinationPriceRequest that
 * handleSubmitNewPrice then submits, so the two must run in that order. Results arrive through
 * RxJava subscriptions observed on the main thread and through coroutines in viewModelScope. Flags
 * such as skipNextAddress, isSearchResultShown and isFavoriteSelected carry state between these
 * callbacks.
 */
package changedestination

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.areagateway.AreaGatewayHelper
import app.areagateway.AreaGatewayListener
import app.command.MapExtensions.changeCenter
import app.command.MapExtensions.hideUserLocationIndicator
import app.command.MapExtensions.moveAnimated
import app.command.MapExtensions.scrollMap
import app.command.MapExtensions.showUserLocationIndicator
import app.di4.getCabComponent
import app.location.LocationPermissionView
import app.map.MapModule
import app.map.camera2.MapAddressManager
import app.map.camera2.MapTrafficManager
import app.alvavik.AlvaVikEventManager
import app.navigation.screen.Screen
import app.navigation.screen.ScreenStack2
import app.network2.RideService
import app.pin2.PinFinder
import app.recurring.RecurringFavoriteListener
import app.recurring.RecurringListener
import recurring.RecurringModule
import app.resources11.ViewIds
import app.datastore.RideDataStoreRepository
import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.mapsearch.ui.SearchModuleBinding
import app.dravedor.DraveDorStateListener
import cab.tallano.display.DisplayUtils
import app.network2.NetworkException.ServerException
import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver
import base.rank.BaseRank
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.units.change_destination.ChangeDestinationController
import cab.tallano.core.data.model.requests.ChangeDestinationPriceRequest
import cab.snapp.core.infra.location.LocationService
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import config.RemoteConfig
import geo.place.GeoPlaceEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import map.layer.state.SearchPoiHighlighter

/**
 * Implements the recurring, favorite and area gateway listener interfaces, so those modules call
 * back into the override methods below.
 */
class ChangeDestinationInteractor :
    BaseInteractor<ChangeDestinationRouter?, ChangeDestinationPresenter?>(),
    RecurringListener, RecurringFavoriteListener, AreaGatewayListener {
    @Inject
    lateinit var mapModule: MapModule

    @Inject
    lateinit var mapScreenStack: ScreenStack2

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var recurringModule: RecurringModule

    @Inject
    lateinit var searchModule: SearchModuleBinding

    @Inject
    lateinit var areaGatewayHelper: AreaGatewayHelper

    @Inject
    lateinit var mapAddressManager: MapAddressManager

    @Inject
    lateinit var alvaVikEventManager: AlvaVikEventManager

    @Inject
    lateinit var pinFinder: PinFinder

    @Inject
    lateinit var ralviRenManager: MineTiaState

    @Inject
    internal lateinit var analytics: ChangeDestinationReporter

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var searchResultPoiHighlighter: SearchPoiHighlighter

    @Inject
    lateinit var mapTrafficContract: MapTrafficManager

    /**
     * Every map command and the map event filter use this id, so only this screen's map is driven.
     */
    private val mapViewId: Int = ViewIds.view_change_destination_map

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var rideDataStoreRepository: RideDataStoreRepository

    @Inject
    lateinit var tallanoLocationManager: LocationService

    @Inject
    lateinit var draveDorManager: DraveDorStateListener

    /**
     * Posts the delayed camera move of postDestinationUpdate on the main thread; onDestroy removes
     * what is still pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned only in showMyLocation and never cleared in this class, so later calls there only
     * refresh the location instead of subscribing again.
     */
    private var locationDisposable: Disposable? = null
    private var selectedLatLng: TallanoLatLng? = null
    private var selectedSearchResult: GeoPlaceEntity? = null
    /**
     * Set by favoriteSelected and cleared when a search result is taken; handleSubmitNewPrice
     * reads it only to decide whether to report the favorite analytics event.
     */
    private var isFavoriteSelected = false

    private var hasPendingPriceChange = false
    /**
     * True between onUnitResume and onUnitPause; handleSearchResult moves the map and sets the
     * address only while it is true.
     */
    private var isResumed = false
    /**
     * Built in destinationSelected and reused by handleSubmitNewPrice, so the submitted
     * coordinates are the ones that were priced; it is not cleared after a submit.
     */
    private var priceRequest: ChangeDestinationPriceRequest? = null
    private var pendingRunnable: Runnable? = null

    /**
     * While true, a back press reopens search instead of closing the screen.
     */
    private var isSearchResultShown: Boolean = false
    /**
     * One-shot flag: the next address from mapAddressManager is dropped so the name already shown
     * for a favorite or frequent search result is not overwritten.
     */
    private var skipNextAddress = false

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection needs the activity's application, so without an activity nothing below is set
        // up.
        if (activity == null) {
            return
        }

        val c = this.controller
        (c as? ChangeDestinationController)?.let {
            // The router gets a navigation controller only when the controller is a
            // ChangeDestinationController that has one.
            val navigationController = it.overtheMapNavigationController
            if (navigationController != null) {
                this.router?.setNavigationController(navigationController)
            }
        }

        // The guard makes injection and the screen push happen once per instance, so a repeated
        // onUnitCreated does not push a second screen that the single pop in onDestroy would leave
        // behind.
        if (!isInjected) {
            isInjected = true
            activity!!.application.getCabComponent().inject(this)
            mapScreenStack.push(Screen.ChangeDestinationScreen(this.mapViewId))
        }

        ralviRenManager
        // Compares the remote config map type with 2; the same comparison also picks the pin
        // offset in scrollToTopOfPin.
        val isMapTypeGrpc = configDataManager.getMapType() == 2
        presenter?.let {
            // When there is no ride information, the presenter is initialized with a price of 0.0.
            it.onInitialize(
                isMapTypeGrpc,
                rideInfoManager.rideInformation?.finalPrice ?: 0.0
            )
        }

        // Each map event for this map id calls postDestinationUpdate, which cancels the earlier
        // pending move. A burst of events therefore gives one camera move, one second after the
        // last event.
        addDisposable(
            mapModule.eventsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter { event -> event.mapId == mapViewId }
                ?.subscribe({
                    postDestinationUpdate()
                }) { error -> error.printStackTrace() }
        )

        addDisposable(
            rideInfoManager.updateSignalObservable.subscribe({ rideInformation -> }, { })
        )

        // Cached lists are shown at once: null entries are dropped, and a null list reaches the
        // presenter as null.
        val cachedFrequentPoints = recurringModule.getCachedFrequentPoints()
        presenter?.showFrequentPoints(cachedFrequentPoints?.filterNotNull())
        val cachedFavorites = recurringModule.getCachedFavorites()
        presenter?.showSavedResult(
            cachedFavorites?.filterNotNull()
        )

        // The location refresh needs an activity that implements LocationPermissionView; otherwise
        // it is skipped.
        if (activity != null && activity is LocationPermissionView) {
            tallanoLocationManager.refreshLocation(activity as LocationPermissionView, true)
        }

        // Every emission of draveDorManager's output starts a pin lookup; collection runs until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            draveDorManager.output().collect {
                pinFinder.forceFindPin()
            }
        }

        // Each address from mapAddressManager goes through processAddress, which may consume
        // skipNextAddress.
        viewModelScope.launch {
            mapAddressManager.address.collect { address ->
                processAddress(address)
            }
        }
    }

    // Shows the resolved address unless the next one should be skipped after a favorite or frequent pick
    internal fun processAddress(address: String?) {
        // With no presenter the method returns before the skip flag is checked, so a pending
        // skipNextAddress stays set for the next address.
        val currentPresenter = presenter ?: return
        if (skipNextAddress) {
            skipNextAddress = false
            return
        }
        if (!address.isNullOrEmpty()) {
            currentPresenter.setAddress(address, false)
        } else {
            currentPresenter.setErrorAddress()
        }
    }

    /**
     * Called from ScrollToPinListener when a map animation ends. It scrolls vertically by the
     * negated pixel value of 90 dp, or of -40 dp when the map type is 2, so the map moves up in
     * the first case and down in the second.
     */
    internal fun scrollToTopOfPin() {
        if (activity != null) {
            var offsetDp = 90
            if (configDataManager.getMapType() == 2) {
                offsetDp = -40
            }
            mapModule.scrollMap(
                mapViewId, 0f,
                -DisplayUtils.convertDpToPixel(activity!!, offsetDp.toFloat())
            )
        }
    }

    // Falls back to the current location when the ride has no destination yet, and does nothing
    // when there is neither
    private fun postDestinationUpdate() {
        // Prefers the ride destination: with a destination and a location both present, the camera
        // goes to the destination.
        val destinationLatLng = rideCoordinateManager.destinationLatLng
        val location = tallanoLocationManager.location
        val latLng = destinationLatLng ?: location?.let { TallanoLatLng(it.latitude, it.longitude) } ?: return
        // The runnable is rebuilt for the current coordinates after its pending post is removed,
        // so onDestroy's removeCallbacks drops the one post left.
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        // The runnable captures latLng at the time of this call, so a destination that changes
        // within the one-second delay is picked up only by a later call.
        val runnable = Runnable {
            mapModule.moveAnimated(mapViewId, latLng.lat, latLng.lng, 15.5f)
        }
        pendingRunnable = runnable
        mainHandler.postDelayed(runnable, 1000)
    }

    override fun onUnitResume() {
        super.onUnitResume()
        mapModule.showUserLocationIndicator(mapViewId)
        // Registers this interactor as the area gateway listener for this map, so the attach,
        // detach and navigate callbacks below fire.
        areaGatewayHelper.setup(mapViewId, true, this)

        // isResumed is set before handleSearchResult because that method moves the map only while
        // it is true.
        isResumed = true
        // A pending search result takes the camera to the result; with none, the camera goes to
        // the destination or current location and the pin is looked up again.
        if (!handleSearchResult()) {
            postDestinationUpdate()
            pinFinder.forceFindPin()
        }
        draveDorManager.start(mapViewId)
        mapAddressManager.start(mapViewId)
        alvaVikEventManager.start(mapViewId)
        mapTrafficContract.startTraffic(mapViewId)
    }

    override fun onUnitPause() {
        super.onUnitPause()
        isResumed = false
        mapModule.hideUserLocationIndicator(mapViewId)
        draveDorManager.stop()
        mapAddressManager.stop()
        alvaVikEventManager.stop()
        mapTrafficContract.stopTraffic()
    }

    /**
     * Stops the same helpers as onUnitPause and also disposes the area gateway helper. Removing
     * the pending runnable keeps a delayed camera move from running after destroy, and the pop
     * balances the push in onUnitCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        draveDorManager.stop()
        mapAddressManager.stop()
        alvaVikEventManager.stop()
        mapTrafficContract.stopTraffic()
        areaGatewayHelper.dispose()

        pendingRunnable?.let {
            mainHandler.removeCallbacks(it)
        }
        pendingRunnable?.let {
            mainHandler.removeCallbacks(it)
        }

        mapScreenStack.pop()
    }

    /**
     * Does nothing until a point is selected. The ride id falls back to an empty string. A
     * response with no price calls neither presenter method. Only a ServerException passes its
     * message to onGetPriceError; any other error passes null.
     */
    fun destinationSelected() {
        selectedLatLng?.let {
            priceRequest = ChangeDestinationPriceRequest(it.lat, it.lng)
            analytics.reportChangeDestinationGetNewPriceEvent()
            analytics.reportChangeDestinationSelectedEvent(selectedSearchResult, it)
            // priceRequest was assigned just above, so the non-null assertion reads the request
            // that was built from selectedLatLng.
            addDisposable(
                tallanoDataLayer.getChangeDestinationPrice(
                    rideInfoManager.rideId ?: "",
                    priceRequest!!
                )?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ changeDestinationPriceResponse ->
                    changeDestinationPriceResponse.price?.let { price ->
                        presenter?.onGetPriceSucceed(price, changeDestinationPriceResponse.ttl)
                    }
                }, { throwable -> presenter?.onGetPriceError((throwable as? ServerException)?.message) })
            )
        }
    }

    /**
     * selectedLatLng is private and assigned only here, in handleSearchResult and in
     * favoriteSelected. So destinationSelected requests a price only after a frequent point, a
     * search result or a favorite was picked.
     */
    private fun moveToFrequentPoint(model: FrequentPointModel) {
        selectedLatLng = TallanoLatLng(model.getLat(), model.getLng())
        presenter?.onDestinationSelected()
        mapModule.moveAnimated(
            mapViewId,
            selectedLatLng!!.lat,
            selectedLatLng!!.lng,
            15.5f
        )
    }

    /**
     * Jumps to the last known location at once, when one exists. It then subscribes a single time
     * for updates that keep moving the camera. Later calls only ask for a refresh.
     */
    fun showMyLocation() {
        pinFinder.forceFindPin()
        val location = tallanoLocationManager.location
        if (location != null) {
            mapModule.moveAnimated(
                mapViewId,
                location.latitude,
                location.longitude,
                15.5f
            )
        }

        if (activity != null && activity is LocationPermissionView) {
            // The subscription is also handed to addDisposable, so it is disposed along with the
            // interactor's other subscriptions.
            if (locationDisposable == null) {
                locationDisposable =
                    tallanoLocationManager.getLocationObservable(activity as LocationPermissionView, true)
                        .subscribe(
                            { newLocation ->
                                mapModule.moveAnimated(
                                    mapViewId,
                                    newLocation.latitude,
                                    newLocation.longitude,
                                    15.5f
                                )
                            },
                            { error -> error.printStackTrace() }
                        )
                        ?.also { addDisposable(it) }
            } else {
                tallanoLocationManager.refreshLocation(activity as LocationPermissionView, true)
            }
        }
    }

    fun requestEditLocationSetting(exception: Exception?) {
        // Forwards the exception with the fixed code 1398 only when the activity implements
        // LocationPermissionView and an exception is given.
        if (activity != null && activity is LocationPermissionView && exception != null) {
            tallanoLocationManager.requestEditLocationSetting(
                activity as LocationPermissionView,
                exception,
                1398
            )
        }
    }

    /**
     * This method and the four report methods below only forward to analytics and change no state.
     */
    fun reportChangeDestinationPinClickEvent() {
        analytics.reportChangeDestinationPinClickEvent()
    }

    fun reportChangeDestinationCTAClickEvent() {
        analytics.reportChangeDestinationCTAClickEvent()
    }

    fun reportChangeDestinationConfirmNewPriceClickEvent() {
        analytics.reportChangeDestinationConfirmNewPriceClickEvent()
    }

    fun reportChangeDestinationRejectNewPriceClickEvent() {
        analytics.reportChangeDestinationRejectNewPriceClickEvent()
    }

    fun reportChangeDestinationDriverInformDialogDismissClickEvent() {
        analytics.reportChangeDestinationDriverInformDialogDismissClickEvent()
    }

    /**
     * Returns true when a search result stored under REQUEST_CODE_SEARCH_RESULT was taken. The
     * entry is removed, so the same result is not applied again on the next resume. For example, a
     * map holding that key with a null value has the key removed, selectedSearchResult set to
     * null, and false returned, with isSearchResultShown left unchanged.
     */
    private fun handleSearchResult(): Boolean {
        val hashMap =
            searchModule.searchResult.value as HashMap<Int, GeoPlaceEntity>?
        if (hashMap == null || !hashMap.containsKey(REQUEST_CODE_SEARCH_RESULT)) {
            selectedSearchResult = null
            isSearchResultShown = false
            return false
        }

        val result = hashMap.remove(REQUEST_CODE_SEARCH_RESULT)
        selectedSearchResult = result
        if (result == null) {
            return false
        }
        // A search result replaces any favorite choice, so the favorite analytics event is not
        // sent for it.
        isFavoriteSelected = false

        if (isResumed) {
            val searchResultLatLng = result.latLng
            // A result without coordinates leaves selectedLatLng at its previous value, so
            // destinationSelected would price the earlier point.
            if (searchResultLatLng != null) {
                val latitude = searchResultLatLng.latitude
                val longitude = searchResultLatLng.longitude
                selectedLatLng = TallanoLatLng(latitude, longitude)
                mapModule.changeCenter(
                    mapViewId,
                    latitude,
                    longitude,
                    15.5f
                )
            }
            viewModelScope.launch {
                searchResultPoiHighlighter.highlight(result)
            }
            presenter?.hideFrequentPointContainer()

            // Favorite and frequent results show their own name or address, so the next resolved
            // address is skipped; other results start a fresh pin lookup instead.
            if (result.isFavorite || result.isFrequent) {
                skipNextAddress = true
            } else {
                pinFinder.forceFindPin()
            }
            val formattedAddress = result.name
            // A favorite with a non-empty name shows that name, flagged true. Anything else shows
            // its address, flagged false, if the address is non-empty. A favorite with an empty
            // name therefore falls back to its address.
            if (result.isFavorite && !formattedAddress.isNullOrEmpty()) {
                presenter?.setAddress(result.name, true)
            } else if (!result.address.isNullOrEmpty()) {
                presenter?.setAddress(result.address, false)
            }
        }
        // Set even when not resumed, so the next back press returns to search.
        isSearchResultShown = true

        return true
    }

    // RecurringFavoriteListener
    override fun favoriteSelected(
        model: FavoriteModel?,
        favoriteType: Int
    ) {
        // A null model or a null formattedAddress ends the call with no analytics and no
        // selection.
        val item = model?.formattedAddress ?: return
        analytics.reportFavoriteItemSelectedEvent(item, favoriteType)
        isFavoriteSelected = true
        selectedLatLng = TallanoLatLng(item.lat, item.lng)
        // Clearing the search result stops destinationSelected from reporting an earlier search
        // pick together with the favorite coordinates.
        selectedSearchResult = null
        mapModule.moveAnimated(
            mapViewId,
            item.lat,
            item.lng,
            15.5f
        )
        pinFinder.forceFindPin()
    }

    override fun searchSelected() {
        navigateToSearch()
    }

    /**
     * Picks index 0 only when the cached list has at least one item and reports it as rank 1;
     * otherwise nothing happens.
     */
    fun selectChangeDestinationWithFirstFrequentPointItem() {
        val list = recurringModule.getCachedFrequentPoints()
        val model: FrequentPointModel? = list?.takeIf { it.size > 0 }?.get(0)
        if (model != null) {
            analytics.reportFrequentItemSelectedEvent(
                model,
                BaseRank.NotZeroRank(1)
            )
            moveToFrequentPoint(model)
        }
    }

    /**
     * Picks index 1 only when the cached list has at least two items and reports it as rank 2; a
     * list of one item does nothing.
     */
    fun selectChangeDestinationWithSecondFrequentPointItem() {
        val list = recurringModule.getCachedFrequentPoints()
        val model: FrequentPointModel? = list?.takeIf { it.size > 1 }?.get(1)
        if (model != null) {
            analytics.reportFrequentItemSelectedEvent(
                model,
                BaseRank.NotZeroRank(2)
            )
            moveToFrequentPoint(model)
        }
    }

    /**
     * Returns early unless destinationSelected has built a price request. The ride id falls back
     * to an empty string. Only a ServerException passes its message to
     * onChangeDestinationSubmitFailed.
     */
    fun handleSubmitNewPrice() {
        if (priceRequest == null) return
        isSearchResultShown = false
        if (isFavoriteSelected) {
            analytics.reportChangeDestinationWithFavoriteLocationEvent()
        }
        addDisposable(
            tallanoDataLayer.submitChangeDestination(
                rideInfoManager.rideId ?: "",
                priceRequest!!
            )?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                // On success it sets the change-destination status to 0. When a ride id exists, it
                // also stores a notification for that ride with false through
                // acceptOrRejectUpdate, before the presenter is told.
                rideInfoManager.updateChangeDestinationStatus(0)
                rideInfoManager.rideId?.let { rideId ->
                    viewModelScope.launch { acceptOrRejectUpdate(UserNotifyChangeDestinationAcceptOrRejectByDriver(rideId, false)) }
                }
                presenter?.onChangeDestinationSubmitted()
            }, { throwable -> presenter?.onChangeDestinationSubmitFailed((throwable as? ServerException)?.message) })
        )
    }

    fun handleClose() {
        isSearchResultShown = false
        router?.navigateUp()
    }

    /**
     * Always consumes the back press. The first back press after a search result reopens search;
     * otherwise the screen navigates up.
     */
    override fun handlesBackPress(): Boolean {
        if (isSearchResultShown) {
            isSearchResultShown = false
            navigateToSearch()
        } else {
            handleClose()
        }
        return true
    }

    /**
     * Closes the area gateway before routing away, here and in the other navigation methods below.
     */
    override fun navigateToSortFavoriteAddress() {
        areaGatewayHelper.closeAreaGateway()
        router?.routeToSortFavoriteAddress()
    }

    override fun navigateToAddFavoriteAddress() {
        areaGatewayHelper.closeAreaGateway()
        router?.routeToAddFavoriteAddress()
    }

    /**
     * The search unit receives REQUEST_CODE_SEARCH_RESULT, the same key that handleSearchResult
     * later reads from searchModule.
     */
    fun navigateToSearch() {
        areaGatewayHelper.closeAreaGateway()
        val bundle = Bundle().apply {
            putInt("Key Search Request Code", REQUEST_CODE_SEARCH_RESULT)
            putInt(
                "Key Is Pushed For",
                2
            )
        }
        router?.routeToSearchUnit(bundle)
    }

    /**
     * The type argument is not used: the area gateway is always attached as CHANGE_DESTINATION,
     * and only when a router exists.
     */
    override fun attachAreaGatewayUnit(type: Type) {
        if (router != null) {
            presenter?.onShowAreaGateway()
            (this.controller as? ChangeDestinationController)?.attachAreaGateway(
                mapViewId,
                Type.CHANGE_DESTINATION
            )
        }
    }

    /**
     * Always reports the detach as handled.
     */
    override fun detachAreaGatewayUnit(): Boolean {
        presenter?.onHideAreaGateway()
        (this.controller as? ChangeDestinationController)?.detachAreaGateway()
        return true
    }

    override fun confirmAreaGatewayPin() {
        // Shows the latest area gateway name as a non-favorite address, or null when there is no
        // latest area gateway, then detaches the gateway.
        presenter?.setAddress(areaGatewayHelper.latestAreaGateway?.name, false)
        detachAreaGatewayUnit()
        presenter?.onDestinationSelected()
    }

    /**
     * Guards the once-only injection and screen push in onUnitCreated.
     */
    private var isInjected = false

    companion object {
        /**
         * Key shared by navigateToSearch's bundle and handleSearchResult's lookup.
         */
        private const val REQUEST_CODE_SEARCH_RESULT = 1357
    }
}
