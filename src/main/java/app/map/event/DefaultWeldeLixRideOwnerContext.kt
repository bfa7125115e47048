/*
 * Keeps one active marker renderer in step with the ride-owner flow and relays map draw commands
 * to subscribers. start() must run before anything renders. It opens a scope on the injected
 * dispatcher, and for each flow value it builds a renderer, terminates the previous one, then
 * installs and initializes the new one. renderAction forwards to the current renderer and does
 * nothing before the first emission. stop() cancels the scope, terminates the renderer, clears the
 * place cache and pushes NullCommand.
 */
package app.map.event

import io.reactivex.subjects.BehaviorSubject
import app.map.ridestate.WeldeLixFactory
import app.ride.type.MapRideAdapter
import map.weldelix.MapCommand
import places.cache.PersonalizedPlaceStore
import dravedor.DraveDorPolicy as SnapToRoadPolicy
import render.RideMarkerRenderer
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DefaultWeldeLixRideOwnerContext @Inject constructor(
    private val factory: WeldeLixFactory,
    private val mapRideAdapter: MapRideAdapter,
    private val cache: PersonalizedPlaceStore,
    private val draveDorPolicy: SnapToRoadPolicy,
    private val dispatcher: CoroutineDispatcher
) : RenderContext {

    private var scope: CoroutineScope? = null
    private val state = AtomicReference<MarkerRenderer?>()
    /**
     * A BehaviorSubject replays the latest command, so a late subscriber sees the current drawing
     * state at once.
     */
    private val drawCommands = BehaviorSubject.create<MapCommand>()

    override fun dispatchDrawCommand(drawCommand: MapCommand) {
        drawCommands.onNext(drawCommand)
    }

    override fun drawCommandObservable(): Observable<MapCommand> {
        // hide() exposes only the Observable side, so commands can enter only through
        // dispatchDrawCommand.
        return drawCommands.hide()
    }

    override fun renderAction(action: RenderAction) {
        state.get()?.renderAction(action)
    }

    override fun start() {
        scope = CoroutineScope(dispatcher)
        // true selects createRFFState and false selects createRFMState.
        mapRideAdapter.rideOwnerFlow.onEach { isRideRequested: Boolean ->
            val markerRenderer =
                if (isRideRequested) factory.createRFFState(this)
                else factory.createRFMState(this)
            // Snap to road only while the ride marker state is active.
            draveDorPolicy.isDraveDorEnabled = markerRenderer is RideMarkerRenderer
            // The old renderer is terminated before the swap, so two renderers are never
            // initialized together.
            state.get()?.terminate()
            state.set(markerRenderer)
            state.get()?.initialize()
        }.launchIn(scope!!)
    }

    override fun stop() {
        scope?.cancel()
        scope = null
        state.get()?.terminate()
        cache.clear()
        // NullCommand is sent last, so it becomes the value replayed to later subscribers.
        dispatchDrawCommand(MapCommand.NullCommand)
    }
}
