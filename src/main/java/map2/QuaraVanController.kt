/*
 * Drives the ride map from ride-state changes and map events: it refreshes markers, shows or hides
 * the user location and vehicle markers, recenters the camera and passes bounding work to
 * cameraBoundsManager. startRideManager must run first, because it sets the map id and the
 * lateinit context and registers the observer. onNewRideState keeps a few flags between calls (the
 * previous state, origin and destination saved for later recentering, and pending work for when
 * the map becomes ready). While mapRideAdapter.isGallaRo, elmeRio is started, and its draw
 * commands are received on the io scheduler and executed on the main thread. Each executed command
 * is acknowledged back to the draw command API. dispose cancels the camera bounding and tears down
 * elmeRio.
 */
package map2

import android.content.Context
import android.os.Handler
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.latlng.TallanoLatLng
import app.map.camerabounds.CameraBoundsManager
import config.RemoteConfig
import io.reactivex.disposables.Disposable
import app.events.MapEvent
import app.ui.extensions.DimensionUtils
import app.ui.extensions.PermissionUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import io.reactivex.android.schedulers.AndroidSchedulers
import app.command.MapExtensions.changeCenter
import app.command.MapExtensions.hideUserLocationIndicator
import app.command.MapExtensions.hideVehicleMarkers
import app.command.MapExtensions.removeAllVehicles
import app.command.MapExtensions.removeMarker
import app.command.MapExtensions.removeRoute
import app.command.MapExtensions.scrollMap
import app.command.MapExtensions.setMapPadding
import app.command.MapExtensions.setZoom
import app.command.MapExtensions.showUserLocationIndicator
import app.command.MapExtensions.showVehicleMarkers
import app.map.camera2.CameraAction
import app.map.camera2.MapRideManager
import app.map3.MapManager
import app.map3.MapObserver
import app.map.MapModule
import app.map.model.Padding
import app.resources2.MapMarkerController
import location3.LocationService as ElmeRioManager
import app.pin2.PinPayload
import app.ride4.PinResponse
import aldeza.AldeZaSecondDestinationValidator
import app.ride.type.MapRideAdapter
import io.reactivex.schedulers.Schedulers
import app.creation.ComponentCreator
import androidx.core.content.ContextCompat
import app.command.MapExtensions.addVehicleMarker
import app.command.MapExtensions.animateMarkerToNewPosition
import app.command.MapExtensions.animateMarkerToNewRotation
import app.command.MapExtensions.drawRoute
import app.command.MapExtensions.moveLayersBelow
import app.command.MapExtensions.updateRoute
import app.map.action.AddWayPoints
import app.map.action.AnimateMove
import app.map.action.DrawCommandApi
import app.map.action.JumpAction
import app.map.action.MapAction
import app.map.action.MoveAction
import app.map.action.RemoveRoute
import app.map.action.UpdateWayPoints
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import cab.tallano.passenger.R
import jalranor.MapIcon

/**
 * QuaraVanController is responsible for
 * Moving markers
 */
class QuaraVanController @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val tallanoLocationDataManager: LocationService,
    private val mapModule: MapModule,
    private val mapModuleWrapper: MapManager,
    private val configDataManager: RemoteConfig,
    private val elmeRio: ElmeRioManager,
    private val vehicleIconFactory: ComponentCreator,
    private val cameraBoundsManager: CameraBoundsManager,
    private val aldeZaSecondDestinationValidator: AldeZaSecondDestinationValidator,
    private val mapRideMarkerManager: MapMarkerController,
) : MapObserver, MapRideManager {

    /**
     * Stays null until startRideManager, and every map call checks it, so calls made before then
     * do nothing on the map.
     */
    override var mapId: Int? = null
    /**
     * Read by the permission check in MapIsReady and by executeMapCommand for icons and route
     * colour, so it must be set before either runs.
     */
    private lateinit var context: Context
    /**
     * Written only at the end of onNewRideState, so inside the when it still holds the previous
     * state.
     */
    private var currentState: Int = 0
    /**
     * Saved on state 1, then used once by state 0 to recenter at zoom 13 and cleared.
     */
    private var lastAddedOrigin: TallanoLatLng? = null
    /**
     * Saved on state 2 and used once by state 1 to recenter at zoom 13. State 0 clears it.
     */
    private var lastAddedDestination: TallanoLatLng? = null
    /**
     * Only ever set to true, at the end of MapIsReady handling.
     */
    private var mapReady = false
    /**
     * Holds the draw-command subscription made in startElmeRio. terminateElmeRio disposes it and
     * sets it to null.
     */
    private var elmeRioSubscription: Disposable? = null
    /**
     * Last known camera center. State 1 compares it to the origin to choose between scrolling and
     * recentering.
     */
    override var centerLatitude = 0.0
    override var centerLongitude = 0.0
    /**
     * Set when a state arrives before the map is ready, or when state 4, 5 or 6 follows state 0.
     * It is consumed once by the next MapIsReady.
     */
    private var shouldRetrieveState = false
    /**
     * True at start and after state 0. State 1 clears it, so only the first state 1 after that
     * recenters on the origin.
     */
    private var shouldCenterOnOrigin: Boolean = true

    /**
     * Stores the id and context before registering, so that callbacks triggered by registration
     * already find both set.
     */
    override fun startRideManager(mapId: Int, activityContext: Context) {
        this.mapId = mapId
        this.context = activityContext
        mapModuleWrapper.registerMapObserver(this)
    }

    /**
     * Only unregisters. It does not terminate elmeRio or dispose its subscription, which dispose
     * does.
     */
    override fun stopRideManager() {
        mapModuleWrapper.unregisterMapObserver(this)
    }

    override fun onNewMapEvent(mapEvent: MapEvent) {
        when (mapEvent) {
            is MapEvent.MapIsReady -> {
                // Seeded from the device location, when there is one, until the first camera-change
                // event reports the real center.
                tallanoLocationDataManager.location?.let {
                    centerLatitude = it.latitude
                    centerLongitude = it.longitude
                }
                if (shouldRetrieveState) {
                    shouldRetrieveState = false
                    mapRideMarkerManager.refreshMarkers()
                    // Bounds the camera 1500 ms later on the looper of the calling thread, after
                    // the markers have been refreshed.
                    Handler().postDelayed({
                        cameraBoundsManager.boundCameraBasedOnRideState()
                    }, 1500)
                }
                // Without location permission, or once cabStateIsPassengerBoarded is true, the
                // indicator is left as it is.
                if (PermissionUtils.isLocationPermissionGranted(context) && !mapRideAdapter.cabStateIsPassengerBoarded) {
                    showUserLocation()
                }
                mapReady = true
            }
            is MapEvent.CameraCenterChangeFinished -> {
                centerLatitude = mapEvent.cameraPayLoad.center.lat
                centerLongitude = mapEvent.cameraPayLoad.center.lng
                // Only moves made by the user record an interaction time and schedule rebounding.
                // Moves made by code only update the stored center.
                if (mapEvent.cameraPayLoad.isMoveByUser) {
                    cameraBoundsManager.updateMapInteractionTime()
                    cameraBoundsManager.scheduleBoundingCameraToGallaRo()
                }
            }
            else -> Unit
        }
    }

    override fun onNewRideState(cabState: Int, centerOnUser: Boolean) {
        // The state is still handled below. The flag only adds a marker refresh and camera
        // bounding at the next MapIsReady.
        if (!mapReady) {
            shouldRetrieveState = true
        }
        when (cabState) {
            // For example, after state 1 saved origin (35.7, 51.4), state 0 centers there at zoom
            // 13. With no saved origin it centers on the device location at 15.5, but only when
            // centerOnUser is set and a location is known.
            0 -> {
                showUserLocation()

                this@QuaraVanController.lastAddedDestination = null
                shouldCenterOnOrigin = true
                mapRideMarkerManager.refreshMarkers()
                mapId?.let {
                    mapModule.showVehicleMarkers(it)
                    lastAddedOrigin?.let { origin ->
                        mapModule.changeCenter(it, origin.lat, origin.lng, 13F)
                        lastAddedOrigin = null
                    } ?: run {
                        if (centerOnUser) tallanoLocationDataManager.location?.let { l -> mapModule.changeCenter(it, l.latitude, l.longitude, 15.5f) }
                    }
                }
            }
            // Clears the padding, remembers the origin for a later state 0, recenters on a
            // destination saved by state 2 or just sets zoom 13, and hides the vehicle markers.
            1 -> {
                mapId?.let {
                    mapModule.setMapPadding(it, Padding.all(0))
                }
                lastAddedOrigin = mapRideAdapter.originLatLng
                showUserLocation()
                mapRideMarkerManager.refreshMarkers()
                mapId?.let {
                    lastAddedDestination?.let { destination ->
                        mapModule.changeCenter(it, destination.lat, destination.lng, 13f)
                        lastAddedDestination = null
                    } ?: run {
                        mapModule.setZoom(it, 13f)
                    }

                    mapModule.hideVehicleMarkers(it)

                    // When the camera center already equals the origin exactly, or there is no
                    // origin, the map is only scrolled by the map-type offset. Otherwise it
                    // animates to the origin at zoom 15.
                    if (shouldCenterOnOrigin) {
                        mapRideAdapter.originLatLng?.let { origin ->
                            if (centerLatitude == origin.lat && centerLongitude == origin.lng) {
                                scrollMapForMapType()
                            } else {
                                mapModule.changeCenter(it, origin.lat, origin.lng, 15f, callback = ActivityInstrument(this))
                            }
                        } ?: scrollMapForMapType()
                    }
                    // Cleared even when there is no origin, so a later state 1 will not retry
                    // centering.
                    shouldCenterOnOrigin = false
                }
            }
            // Saves the destination for a later state 1, then updates the second destination
            // marker and bounds the camera.
            2 -> {
                lastAddedDestination = mapRideAdapter.destinationLatLng
                showUserLocation()
                mapRideMarkerManager.refreshMarkers()
                handleNewServiceType()
            }
            // If the previous state was 0, the marker refresh and bounding are also repeated at
            // the next MapIsReady.
            4, 5 -> {
                showUserLocation()
                mapRideMarkerManager.refreshMarkers()
                if (currentState == 0) {
                    shouldRetrieveState = true
                }
            }
            // Unlike the other states, this one hides the user location indicator.
            6 -> {
                mapId?.let {
                    mapModule.hideUserLocationIndicator(it)
                }
                mapRideMarkerManager.refreshMarkers()
                if (currentState == 0) {
                    shouldRetrieveState = true
                }
            }
            // All of this branch is skipped when mapId is null. Any other state number matches no
            // branch here.
            7 -> {
                mapId?.let {
                    mapRideMarkerManager.removeOriginMarker()
                    mapRideMarkerManager.removeDestinationMarker()
                    mapModule.showVehicleMarkers(it)
                    tallanoLocationDataManager.location?.let { l -> mapModule.changeCenter(it, l.latitude, l.longitude, 15.5F) }
                    showUserLocation()
                }
            }
        }

        // Runs after every state change. startElmeRio does nothing if movement is already
        // initialized, so repeated in-ride states do not resubscribe.
        if (mapRideAdapter.isGallaRo) {
            // This toggle also runs after states that matched no branch.
            startElmeRio()
        } else {
            terminateElmeRio()
        }
        // Set last so the branches above can compare against the previous state.
        currentState = cabState
    }

    override fun handleNewServiceType() {
        // In either case the camera is then bounded through boundCameraToAldeZa.
        val shouldUpdateSecondDestination = aldeZaSecondDestinationValidator.isValidForBoundingBox()
        if (shouldUpdateSecondDestination) {
            mapRideMarkerManager.addOrUpdateSecondDestinationMarker(mapRideAdapter.getAldeZaSecondDestination()!!, null)
        } else {
            mapRideMarkerManager.removeSecondDestinationMarker()
        }
        cameraBoundsManager.boundCameraToAldeZa()
    }

    /**
     * Markers are refreshed before the camera is bounded to the ride state.
     */
    override fun onMineTiaChanged() {
        mapRideMarkerManager.refreshMarkers()
        cameraBoundsManager.boundCameraBasedOnRideState()
    }

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) = Unit

    /**
     * Repeats the elmeRio toggle from onNewRideState without changing currentState or the other
     * flags.
     */
    override fun onNewRideReAllotment() {
        mapRideMarkerManager.refreshMarkers()
        if (mapRideAdapter.isGallaRo) {
            startElmeRio()
        } else {
            terminateElmeRio()
        }
    }

    override fun setSoftKeyboardIsOpen(isKeyboardOpen: Boolean) {
        cameraBoundsManager.updateSoftKeyboardState(isKeyboardOpen)
    }

    override fun setPaddings(left: Float, top: Float, right: Float, bottom: Float) {
        // The floats are truncated, so 12.9 becomes 12. fromLRTB takes left, right, top, bottom,
        // which is not the order of this method's parameters.
        val padding = Padding.fromLRTB(left.toInt(), right.toInt(), top.toInt(), bottom.toInt())
        cameraBoundsManager.updatePadding(padding)
        cameraBoundsManager.boundCameraBasedOnRideState()
    }

    /**
     * Map type 1 gives 70 dp and type 2 gives -30 dp. Both are converted to pixels and negated, so
     * type 1 scrolls by -70 dp and type 2 by +30 dp vertically. Other types do not scroll.
     */
    internal fun scrollMapForMapType() {
        val offset =
            DimensionUtils.convertDpToPixel(
                when (configDataManager.getMapType()) {
                    0 -> 0.0F
                    1 -> 70.0F
                    2 -> -30.0F
                    else -> 0.0F
                }
            )
        mapId?.let { mapModule.scrollMap(it, 0.0F, -offset) }
    }

    private fun startElmeRio() {
        // Doing nothing when already initialized keeps repeated state changes from creating a
        // second subscription.
        if (!elmeRio.isInitialized) {
            mapId?.let {
                // Existing vehicles are cleared before movement starts, and vehicle markers are
                // made visible.
                mapModule.removeAllVehicles(it)
                mapModule.showVehicleMarkers(it)
            }

            val drawCommandApi = elmeRio.initialize()
            // Because commands are observed on the main thread, executeMapCommand and its map
            // calls run there.
            elmeRioSubscription = drawCommandApi
                .receiveDrawCommand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { drawCommand ->
                    executeMapCommand(drawCommand, drawCommandApi)
                }
        }
    }

    /**
     * Draws one of the driver movement's commands on the map and reports it drawn, so the next one
     * comes: an animated move once its animation ends, the driver's marker after its icon is made.
     */
    private fun executeMapCommand(drawCommand: MapAction, drawCommandApi: DrawCommandApi) {
        // With no map id the command is dropped without calling onDrawCommandCompleted.
        val mapId = mapId ?: return
        when (drawCommand) {
            is AnimateMove -> {
                // Rotation is capped at 250 ms: a 1000 ms move rotates in 250 ms, and a 100 ms
                // move in 100 ms. The rotation listener does nothing, so only the position
                // animation acknowledges the command, on its end or cancel.
                val duration = drawCommand.duration.inWholeMilliseconds
                mapModule.animateMarkerToNewRotation(mapId, MARKER_TAG_VEHICLE_ACCEPTED_DRIVER, drawCommand.bearing,
                    if (duration < 250L) duration else 250L, NoOpAnimatorListener())
                mapModule.animateMarkerToNewPosition(mapId, MARKER_TAG_VEHICLE_ACCEPTED_DRIVER, drawCommand.startLocation,
                    drawCommand.endLocation, duration, AnimationEndListener { drawCommandApi.onDrawCommandCompleted() })
            }
            is JumpAction -> {
                // All vehicles are removed first. The acknowledgement waits for the icon callback,
                // after the driver marker is added and vehicles are shown.
                mapModule.removeAllVehicles(mapId)
                vehicleIconFactory.create(context, mapRideAdapter.driverLocation?.iconTag, mapRideAdapter.serviceType) { icon ->
                    val markerContent = when (icon) {
                        is MapIcon.BitmapIcon -> MarkerContent.MarkerBitmap(icon.bitmap)
                        is MapIcon.DrawableIcon -> MarkerContent.MarkerResource(icon.drawableResource)
                    }
                    mapModule.addVehicleMarker(mapId, MARKER_TAG_VEHICLE_ACCEPTED_DRIVER, TallanoLatLng(drawCommand.lat, drawCommand.lng),
                        markerContent, ZoomInfo(4.0), MarkerIcon(rotation = drawCommand.bearing.toDouble()))
                    mapModule.showVehicleMarkers(mapId)
                    drawCommandApi.onDrawCommandCompleted()
                }
            }
            is AddWayPoints -> {
                // Putting the route below the listed marker layers keeps those markers drawn above
                // it.
                mapModule.drawRoute(mapId, ROUTE_ID_DRIVER_TO_ORIGIN, drawCommand.wayPoints, ContextCompat.getColor(context, R.color.blue), 5)
                mapModule.moveLayersBelow(mapId, listOf(ROUTE_ID_DRIVER_TO_ORIGIN), DRIVER_ROUTE_COVERED_LAYERS)
                drawCommandApi.onDrawCommandCompleted()
            }
            is UpdateWayPoints -> {
                // Updates the route under the same id as AddWayPoints, then reapplies the layer
                // order.
                mapModule.updateRoute(mapId, ROUTE_ID_DRIVER_TO_ORIGIN, drawCommand.wayPoints)
                mapModule.moveLayersBelow(mapId, listOf(ROUTE_ID_DRIVER_TO_ORIGIN), DRIVER_ROUTE_COVERED_LAYERS)
                drawCommandApi.onDrawCommandCompleted()
            }
            is RemoveRoute -> {
                mapModule.removeRoute(mapId, ROUTE_ID_DRIVER_TO_ORIGIN)
                drawCommandApi.onDrawCommandCompleted()
            }
            is MoveAction -> {
                // Draws nothing. It gives the driver location to camera bounding and schedules a
                // rebound.
                cameraBoundsManager.updateDriverPath(drawCommand.driverLocation)
                cameraBoundsManager.scheduleBoundingCameraToGallaRo()
                drawCommandApi.onDrawCommandCompleted()
            }
        }
    }

    /**
     * With a driver location, it is handed to elmeRio.move. Without one, all vehicles are removed.
     * Without a map id, nothing happens.
     */
    override fun updateDriverMarker() {
        mapId?.let {
            mapRideAdapter.driverLocation?.let { driverLocation ->
                elmeRio.move(driverLocation)
            } ?: run {
                mapModule.removeAllVehicles(it)
            }
        }
    }

    /**
     * Runs on every state change while isGallaRo is false, so it may remove a route and marker
     * that were never added.
     */
    override fun terminateElmeRio() {
        elmeRio.terminate()
        mapId?.let {
            mapModule.removeRoute(it, ROUTE_ID_DRIVER_TO_ORIGIN)
            mapModule.removeMarker(it, MARKER_TAG_VEHICLE_ACCEPTED_DRIVER)
        }
        elmeRioSubscription?.takeIf { !it.isDisposed }?.dispose()
        // Cleared so a later startElmeRio can subscribe again.
        elmeRioSubscription = null
    }

    private fun showUserLocation() {
        mapId?.let {
            mapModule.showUserLocationIndicator(it)
        }
    }

    override fun cameraBoundsOutput(): Flow<CameraAction> = cameraBoundsManager.output()

    /**
     * Bounding is cancelled and elmeRio torn down before MapObserver's own dispose runs.
     */
    override fun dispose() {
        cameraBoundsManager.cancelCameraBoundToGallaRo()
        terminateElmeRio()
        super<MapObserver>.dispose()
    }

    companion object {
        const val ROUTE_ID_DRIVER_TO_ORIGIN = "ROUTE_ID_DRIVER_TO_ORIGIN"
        const val MARKER_TAG_VEHICLE_ACCEPTED_DRIVER = "MARKER_TAG_VEHICLE_ACCEPTED_DRIVER"
        /**
         * Marker tags of the origin, destination, second destination and driver that the driver
         * route is drawn beneath.
         */
        private val DRIVER_ROUTE_COVERED_LAYERS =
            listOf("MARKER_TAG_ORIGIN", "MARKER_TAG_DESTINATION", "MARKER_TAG_SECOND_DESTINATION", MARKER_TAG_VEHICLE_ACCEPTED_DRIVER)
    }
}
