/*
 * Bridges map callbacks and map events to a MapRideController: each callback renders a matching
 * MapAction, and start subscribes to the MapModule event stream through two MapEventHandler
 * instances. Pin responses and marker or camera events are forwarded only for the map on the
 * current main screen. start and stop share the subscriptions container, and start calls stop
 * first, so repeated starts leave a single subscription.
 */
package zentetro

import app.map.MapModule
import app.navigation.screen.ScreenStack2
import zenlera.ZenleRaConfig
import app.drawable2.MapZenleRaManager
import app.drawable2.MarkerCommand
import app.pickup.ZenleRa
import app.pin2.PinPayload
import app.pin2.PinResponseListener
import app.ride4.PinResponse
import app.quaravan.MapAction
import app.quaravan.MapRideController
import javax.inject.Inject

class ZenleRaPresenter @Inject constructor(
    val getZenleRaConfig: ZenleRaConfig,
    val rideOwnerContext: MapRideController,
    val mapModule: MapModule = MapModule.getInstance(),
    val mapScreenStack: ScreenStack2,
) : MapZenleRaManager, PinResponseListener {
    val subscriptions = io.reactivex.disposables.CompositeDisposable()

    /**
     * True only when the current screen is the main one and shows this mapId; MapEventHandler in
     * mode 1 and onNewPinResponse both depend on it.
     */
    fun isMapScreenCurrent(mapId: Int): Boolean {
        return mapScreenStack.isCurrentMain()
                && mapScreenStack.currentScreen.mapId == mapId
    }

    /**
     * Returns itself so pin responses arrive at onNewPinResponse.
     */
    override fun getPinObserver(): PinResponseListener {
        return this
    }

    override fun onMyLocationClicked() {
        rideOwnerContext.render(MapAction.MyLocationClicked)
    }

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
        // Unlike the other callbacks, this one also checks the feature flag and the current screen
        // before rendering.
        if (getZenleRaConfig.isZenleRaEnable()
                && isMapScreenCurrent(payload.currentScreen.mapId)) {
            rideOwnerContext.render(MapAction.PinIdle(response))
        }
    }

    override fun onNewSearchResult() {
        rideOwnerContext.render(MapAction.NewSearchResult)
    }

    override fun onOriginFavoriteClicked() {
        rideOwnerContext.render(MapAction.FavoriteClicked)
    }

    override fun onOriginFrequentPointClicked() {
        rideOwnerContext.render(
                MapAction.FrequentPointClicked)
    }

    /** A tapped suggestion's marker, whose tag is its id, is chosen as a marker tap. */
    override fun onOriginMarkerClicked(zenleRa: ZenleRa) {
        rideOwnerContext.render(MapAction.MarkerClick(listOf(zenleRa.id)))
    }

    override fun onRideFinished() {
        rideOwnerContext.render(MapAction.RideFinish)
    }

    override fun onRideIsIdle() {
        rideOwnerContext.render(MapAction.RideIdle)
    }

    /**
     * Marker commands come straight from the controller's output stream.
     */
    override fun output(): io.reactivex.Observable<MarkerCommand> {
        return rideOwnerContext.output()
    }

    override fun start() {
        // When the feature is off, start neither starts the controller nor subscribes, and any
        // earlier subscription stays in place.
        if (!getZenleRaConfig.isZenleRaEnable()) {
            return
        }
        // Disposes any earlier subscription and stops the controller before restarting, so calling
        // start twice does not double event handling.
        stop()
        rideOwnerContext.start()
        val currentMapFilter = MapEventHandler(0, this)
        val eventHandler = MapEventHandler(1, this)
        val disposable: io.reactivex.disposables.Disposable = mapModule
                .eventsObservable
                .filter { currentMapFilter.invoke(it) as Boolean }
                .subscribe { eventHandler.invoke(it) }
        subscriptions.add(disposable)
    }

    override fun stop() {
        // CompositeDisposable.clear disposes the held subscriptions but leaves the container
        // reusable, so a later start can add to it again.
        subscriptions.clear()
        rideOwnerContext.stop()
    }
}
