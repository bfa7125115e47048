/*
 * Picks one Presenter when the ride-owner stream emits, sends MapAction events to it, and exposes
 * marker draw commands as an observable. start subscribes to the stream. stop terminates the
 * presenter, clears subscriptions and the cache, and emits NullCommand.
 */
package app.quaravan

import io.reactivex.subjects.BehaviorSubject
import app.drawable2.MarkerCommand
import app.ride.type.MapRideAdapter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import pickupcache.MapStateHolder
import dravedor.DraveDorPolicy as SnapToRoadPolicy
import state.StateFactory

class MapRideController @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val factory: StateFactory,
    private val cache: MapStateHolder,
    private val draveDorPolicy: SnapToRoadPolicy
) {
    internal val currentState = AtomicReference<Presenter>()
    private val subscriptions = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest command to each new subscriber of output.
     */
    private val commandSubject: BehaviorSubject<MarkerCommand> = BehaviorSubject.create()
    fun dispatchDrawCommand(command: MarkerCommand) = commandSubject.onNext(command)
    fun output() = commandSubject.hide()


    fun render(action: MapAction) {
        // Actions that arrive before a presenter is set, or after stop, are dropped.
        currentState.get()?.render(action)
    }

    fun start() {


        val rideState = mapRideAdapter.rideOwnerObservable
        subscriptions.add(rideState.subscribe {
            // A true emission selects createRFFState, and false selects crateRFMState.
            val initialPresenter = if (it) factory.createRFFState(this) else factory.crateRFMState(this)
            // Only the first presenter is kept and initialised
            val isSuccessful = currentState.compareAndSet(null, initialPresenter)
            if (isSuccessful) {
                initialPresenter.init()
            }
        })
    }

    fun stop() {
        // getAndSet empties the reference, so emissions after a later start can install a new
        // presenter.
        currentState.getAndSet(null)?.terminate()
        subscriptions.clear()
        cache.clear()
        commandSubject.onNext(MarkerCommand.NullCommand)
    }
}
