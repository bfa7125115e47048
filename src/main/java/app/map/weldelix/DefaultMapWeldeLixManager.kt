/*
 * Turns map UI callbacks and map-engine events into MapEvent actions on a RenderContext, which
 * also supplies the draw commands this presenter exposes. Most UI callbacks forward one fixed
 * event each. start launches a coroutine that collects the map module's event flow, and stop
 * cancels it and stops the context, so the two must be called as a pair. Pin responses and engine
 * events pass on only while the main screen shows the same map id, and both start and pin handling
 * do nothing when the config flag is off.
 */
package app.map.weldelix

import app.drawables.QuaraVanPresenter
import app.map.MapModule
import app.map.event.MapEvent
import app.map.event.RenderContext
import app.events.MapEvent as MapModuleEvent
import app.mapconfig.MagnetConfig
import app.navigation.screen.ScreenStack2
import app.pin2.PinPayload
import app.pin2.PinResponseListener
import io.reactivex.Observable
import app.ride4.PinResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import map.weldelix.MapCommand
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import location.toPoint

class DefaultMapWeldeLixManager @Inject constructor(
    private val getWeldeLixConfig: MagnetConfig,
    private val rideOwnerContext: RenderContext,
    private val mapScreenStack: ScreenStack2,
    private val mapModule: MapModule = MapModule.getInstance(),
    private val dispatcher: CoroutineDispatcher,
) : QuaraVanPresenter,
    PinResponseListener {

    /**
     * Non-null only between start and stop; it owns the coroutine that collects map events.
     */
    private var scope: CoroutineScope? = null

    override fun drawCommandObservable(): Observable<MapCommand> = rideOwnerContext.drawCommandObservable()

    /**
     * The presenter is its own pin listener, so pin responses arrive at onNewPinResponse below.
     */
    override fun getPinObserver(): PinResponseListener? = this

    override fun onAppComesInForeground() {
        rideOwnerContext.renderAction(MapEvent.AppInForeground)
    }

    override fun onFooterFavoriteClicked() {
        rideOwnerContext.renderAction(MapEvent.FooterFavoriteLocationClicked)
    }

    override fun onFooterFrequentPinClicked() {
        rideOwnerContext.renderAction(MapEvent.FooterFrequentPinClicked)
    }

    override fun onGateConfirmed() {
        rideOwnerContext.renderAction(MapEvent.GatewayConfirmed)
    }

    override fun onGateSelected(optionalGateway: Boolean) {
        rideOwnerContext.renderAction(MapEvent.GatewaySelected(optionalGateway))
    }

    override fun onMyLocationClicked() {
        rideOwnerContext.renderAction(MapEvent.MyLocationClicked)
    }

    override fun onNewPinResponse(
        response: PinResponse,
        payload: PinPayload,
    ) {
        // With the flag off, pin responses are dropped even though the other callbacks still
        // forward their events.
        if (!getWeldeLixConfig.isWeldeLixEnabled) return
        val mapId = payload.currentScreen.mapId
        // A response whose payload map id is not the current main screen's map id is discarded.
        // For example, a response for map 2 while main shows map 1 is dropped.
        if (mapScreenStack.isCurrentMain && mapScreenStack.currentScreen.mapId == mapId) {
            rideOwnerContext.renderAction(
                MapEvent.PinIdle(
                    pinResponse = response,
                    zoom = payload.currentZoom.toDouble(),
                ),
            )
        }
    }

    override fun onNewSearchResult() {
        rideOwnerContext.renderAction(MapEvent.NewSearchResult)
    }

    override fun onRideFinished() {
        rideOwnerContext.renderAction(MapEvent.RideFinish)
    }

    /** A personalized place's marker tapped, as its tag (the place's id) is. */
    override fun onPlaceClicked(place: PersonalizedPlace) {
        rideOwnerContext.renderAction(MapEvent.MarkerClick(tags = listOf(place.id)))
    }

    override fun onRideHistoryRepeated() {
        rideOwnerContext.renderAction(MapEvent.RideHistoryRepeated)
    }

    /**
     * Camera start, moving, stop and zoom events become pin and zoom actions carrying zoom and the
     * byUser flag, and the stop action also carries the center as a point. Map clicks and long
     * clicks are ignored, and a marker click forwards the tags of all clicked markers.
     */
    override fun start() {
        // When disabled, no scope is created and the context is never started, though stop still
        // stops the context.
        if (!getWeldeLixConfig.isWeldeLixEnabled) return
        // Cancels any earlier collector first, so calling start twice does not leave two
        // collectors forwarding duplicate actions.
        stop()
        // A fresh scope on the injected dispatcher is needed because stop cancels and discards the
        // previous one.
        scope = CoroutineScope(dispatcher)
        rideOwnerContext.start()

        // Only events of the map currently shown as main are forwarded
        mapModule.eventsFlow
            .filter { event ->
                mapScreenStack.isCurrentMain && mapScreenStack.currentScreen.mapId == event.mapId
            }
            .onEach { event ->
                when (event) {
                    is MapModuleEvent.CameraCenterChangeFinished -> rideOwnerContext.renderAction(
                        action = MapEvent.PinStoppedMoving(
                            position = event.cameraPayLoad.center.toPoint(),
                            zoom = event.cameraPayLoad.zoom,
                            byUser = event.cameraPayLoad.isMoveByUser,
                        ),
                    )
                    is MapModuleEvent.CameraCenterChangeStarted -> rideOwnerContext.renderAction(
                        action = MapEvent.PinStartedMoving(
                            zoom = event.cameraPayLoad.zoom,
                            byUser = event.cameraPayLoad.isMoveByUser,
                        ),
                    )
                    is MapModuleEvent.CameraCenterChanging -> rideOwnerContext.renderAction(
                        action = MapEvent.PinIsMoving(
                            zoom = event.cameraPayLoad.zoom,
                            byUser = event.cameraPayLoad.isMoveByUser,
                        ),
                    )
                    is MapModuleEvent.CameraZoomChanging -> rideOwnerContext.renderAction(
                        action = MapEvent.ZoomChanged(
                            zoom = event.cameraPayLoad.zoom,
                            byUser = event.cameraPayLoad.isMoveByUser,
                        ),
                    )
                    is MapModuleEvent.MapClicked -> {}
                    is MapModuleEvent.MapIsReady -> rideOwnerContext.renderAction(MapEvent.MapReady)
                    is MapModuleEvent.MapLongClicked -> {}
                    is MapModuleEvent.MarkersClicked -> rideOwnerContext.renderAction(
                        MapEvent.MarkerClick(
                            tags = event.markers.map { it.tag },
                        ),
                    )
                }
            }
            .launchIn(scope!!)
    }

    /**
     * Safe to call without start, since a null scope skips the cancel, but the context's stop is
     * still invoked each time.
     */
    override fun stop() {
        scope?.cancel()
        scope = null
        rideOwnerContext.stop()
    }
}
