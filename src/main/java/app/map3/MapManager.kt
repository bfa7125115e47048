/*
 * Connects the shared map module to the rest of the app. It forwards each map event to the
 * observers registered for the current screen's map, centres the main map on the passenger's
 * location and sets map padding by ride status. init starts the event subscription and dispose
 * ends it along with the observers. mapReady is the shared state: a ready event passed to
 * onMapEvent sets it, and so does a user move on the map that the pin policy accepts. Once it is
 * set, location updates stop recentring the map while an origin or destination is being chosen.
 * Registering an observer also enlists it with the pin listener registry.
 */
package app.map3

import app.resources4.ViewIds
import android.location.Location
import android.os.Handler
import android.os.Looper
import app.command.MapExtensions.hideUserLocationIndicator
import app.command.MapExtensions.moveAnimated
import app.command.MapExtensions.setMapPadding
import app.command.MapExtensions.showUserLocationIndicator
import app.events.MapEvent
import app.map.MapModule
import app.map.model.Padding
import app.navigation.screen.ScreenStack2
import app.pin2.ForceUpdateController
import app.pin2.PinListenerRegistry
import app.pin2.PinRequestPolicy
import app.ride.type.MapRideAdapter
import app.ui.extensions.DimensionUtils
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.ride_adapter.api.MapRideStatus
import config.RemoteConfig
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import io.reactivex.disposables.Disposable

class MapManager @Inject constructor(

    private val mapRideAdapter: MapRideAdapter,
    private val tallanoLocationDataManager: LocationService,
    private val mapModule: MapModule,
    private val configDataManager: RemoteConfig,
    private val mapInteractionHandler: MapInteractionHandler,
    private val pinForceUpdateHandler: ForceUpdateController,
    private val pinObservable: PinListenerRegistry,
    private val pinRequestDecider: PinRequestPolicy,
    private val mapScreenStack: ScreenStack2,
) : MapWrapperContract {

    /**
     * Starts false, so early locations always recentre; this class only ever sets it to true.
     */
    private var mapReady = false
    /**
     * Every map call and every observer filter uses this value: the main map's id, the one the
     * main unit's map and its footer use.
     */
    private fun resolveMapId() = ViewIds.view_main_map_fragment

    /**
     * Copy-on-write, so observers added or removed while an event is being delivered do not
     * disturb that loop.
     */
    private val mapObservers = CopyOnWriteArrayList<MapObserver>()
    private var eventsDisposable: Disposable? = null

    companion object {
        /**
         * Milliseconds to wait after the main map reports ready before centring it.
         */
        const val DELAY_CHANGE_CENTER_ON_MAP_READY = 100

        /**
         * A fresh random key per process; MapInteractionHandler derives its private bus channel
         * from it.
         */
        @JvmField
        val MAP_INTERACTIONS_CHANNEL_KEY = UUID.randomUUID().toString()
    }

    fun init() {
        eventsDisposable = mapModule.eventsObservable.subscribe { event ->
            // Events for any map other than the current screen's map are dropped; the observers
            // of that map are collected first, so one that unregisters does not disturb the loop.
            val currentScreenMapId = mapScreenStack.currentScreen.mapId
            if (event.mapId != currentScreenMapId) return@subscribe
            mapObservers.filter { it.mapId == currentScreenMapId }.forEach { it.onNewMapEvent(event) }
            // Only a ready event from the main screen's map starts centring and padding; the check
            // above already requires it to be the current map too.
            if (event is MapEvent.MapIsReady) {
                if (event.mapId == mapScreenStack.mainScreen.mapId) {
                    // The location is read when the post runs, not when the event arrives; a null
                    // location does nothing.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setCurrentLocation(tallanoLocationDataManager.location)
                    }, DELAY_CHANGE_CENTER_ON_MAP_READY.toLong())
                    // Padding is applied at once, before the delayed centring.
                    updateMapPadding(mapRideAdapter.rideStatus)
                }
            } else if (event is MapEvent.CameraCenterChangeStarted) {
                val isMoveByUser = event.cameraPayLoad.isMoveByUser
                // The centre-change interaction is sent only while an origin or destination is
                // chosen on the main map.
                if (currentScreenMapId == resolveMapId() && mapRideAdapter.isSelectingOriginOrDestination()) {
                    mapInteractionHandler.sendMapChangeCenterInteractionEvent()
                }
                val isCurrentMain = mapScreenStack.isCurrentMain
                val isSelectingOnMain = isCurrentMain && mapRideAdapter.isSelectingOriginOrDestination()
                // For example, a user drag on the main screen while choosing an origin passes
                // true, true, true. If the policy accepts, the marker is emitted, the
                // first-interaction analytics may fire and mapReady becomes true. A programmatic
                // move never gets here, whatever the policy returns.
                if (pinRequestDecider.shouldSendPinRequest(isMoveByUser, isCurrentMain, isSelectingOnMain,
                        pinForceUpdateHandler.isForceUpdate) && isMoveByUser) {
                    mapInteractionHandler.sendFirstMapInteractionEvent()
                    mapInteractionHandler.logMapFirstInteraction()
                    mapReady = true
                }
            }
        }
    }

    /**
     * The main unit hands on its map's events: once the map is ready, the passenger's own location
     * no longer moves its centre while an origin or destination is being chosen.
     */
    fun onMapEvent(event: Any?) {
        // Any other event, or null, is ignored.
        if (event is MapEvent.MapIsReady) {
            mapReady = true
        }
    }

    /** A new location of the passenger's, as the location stream gives it. */
    fun handleLocationResponse(location: Location?) {
        setCurrentLocation(location)
    }

    fun hideUserLocationIndicator() {
        mapModule.hideUserLocationIndicator(resolveMapId())
    }

    /**
     * A tap on the location control recentres at zoom 15.5 whatever mapReady or the selection
     * state is, unlike setCurrentLocation.
     */
    fun handleOnLocationClicked(location: Location?) {
        location?.let {
            mapModule.moveAnimated(resolveMapId(), it.latitude, it.longitude, 15.5F)
            showUserLocationIndicator()
        }
    }

    /**
     * Each observer is disposed before the list is cleared. Only unregisterMapObserver removes
     * observers from the pin registry.
     */
    fun dispose() {
        mapObservers.forEach(MapObserver::dispose)
        mapObservers.clear()
        eventsDisposable?.dispose()
    }

    /**
     * Null does nothing. Otherwise the indicator is always shown, but the camera moves only when
     * needToMoveCenter allows.
     */
    fun setCurrentLocation(location: Location?) {
        location?.let {
            if (needToMoveCenter()) {
                mapModule.moveAnimated(resolveMapId(), it.latitude, it.longitude, 15.5F)
            }
            showUserLocationIndicator()
        }
    }

    /**
     * Gives true before the map is ready or whenever nothing is being chosen. When the map is
     * ready and a choice is in progress, it gives false, so the pin being placed stays put.
     */
    fun needToMoveCenter(): Boolean {
        return !mapReady || !mapRideAdapter.isSelectingOriginOrDestination()
    }

    fun showUserLocationIndicator() {
        mapModule.showUserLocationIndicator(resolveMapId())
    }

    /**
     * Duplicates are ignored, so this method adds an observer to the pin registry at most once.
     */
    override fun registerMapObserver(mapObserver: MapObserver) {
        if (!mapObservers.contains(mapObserver)) {
            mapObservers.add(mapObserver)
            pinObservable.register(mapObserver)
        }
    }

    /**
     * Unknown observers are ignored; a known one is disposed before it is removed from both lists.
     */
    override fun unregisterMapObserver(mapObserver: MapObserver) {
        if (mapObservers.contains(mapObserver)) {
            mapObserver.dispose()
            mapObservers.remove(mapObserver)
            pinObservable.unregister(mapObserver)
        }
    }

    fun onNewRideStatus() {
        updateMapPadding(mapRideAdapter.rideStatus)
    }

    /**
     * Only map type 1 gets padding. Other map types, and statuses not listed below, leave the
     * padding unchanged.
     */
    private fun updateMapPadding(mapState: MapRideStatus) {
        when (configDataManager.getMapType()) {
            1 -> {
                when (mapState) {
                    // Values are in dp, converted to pixels and truncated by toInt; the top and
                    // bottom padding are equal, so the centre stays in the middle.
                    MapRideStatus.STATE_IDLE, MapRideStatus.STATE_RIDE_FINISHED, MapRideStatus.STATE_ORIGIN_SELECTED -> {
                        mapModule.setMapPadding(
                            resolveMapId(),
                            Padding.fromLRTB(
                                left = DimensionUtils.convertDpToPixel(16F).toInt(),
                                right = DimensionUtils.convertDpToPixel(16F).toInt(),
                                top = DimensionUtils.convertDpToPixel(124F).toInt(),
                                bottom = DimensionUtils.convertDpToPixel(124F).toInt()
                            ),
                        )

                    }

                    // With 148 dp on top and 288 dp at the bottom, the visible centre sits
                    // (288-148)/2 = 70 dp above the view's middle.
                    MapRideStatus.STATE_DESTINATION_SELECTED -> {
                        mapModule.setMapPadding(
                            resolveMapId(),
                            Padding.fromLRTB(
                                left = DimensionUtils.convertDpToPixel(16F).toInt(),
                                right = DimensionUtils.convertDpToPixel(16F).toInt(),
                                top = DimensionUtils.convertDpToPixel(148F).toInt(),
                                bottom = DimensionUtils.convertDpToPixel(288F).toInt()
                            )
                        )
                    }

                    // Any active ride stage uses equal 200 dp padding at the top and bottom.
                    MapRideStatus.STATE_RIDE_REQUESTED, MapRideStatus.STATE_RIDE_ACCEPTED, MapRideStatus.STATE_DRIVER_ARRIVED, MapRideStatus.STATE_PASSENGER_BOARDED -> {
                        mapModule.setMapPadding(
                            resolveMapId(),
                            Padding.fromLRTB(
                                left = DimensionUtils.convertDpToPixel(16F).toInt(),
                                right = DimensionUtils.convertDpToPixel(16F).toInt(),
                                top = DimensionUtils.convertDpToPixel(200F).toInt(),
                                bottom = DimensionUtils.convertDpToPixel(200F).toInt(),
                            )
                        )

                    }

                }
            }
        }
    }


}
