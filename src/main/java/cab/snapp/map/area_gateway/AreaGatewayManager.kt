/*
 * Base class that connects one map's area-gateway streams and click callbacks on a PinLocation to
 * an interactor listener, and leaves to subclasses what to show when a gateway, a gate or a signal
 * arrives. setup must run first: it stores the listener and map id, creates the subscription
 * container, and subscribes the gateway and gate streams (and the ride signal stream, if a
 * RideStateManager was given) to the abstract hooks. dispose drops every subscription held in the
 * container and the listener, so callbacks that go through the listener stop doing anything until
 * setup runs again.
 */
package cab.snapp.map.area_gateway

import app.ride.state3.RideStateManager
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.tallano.map.area_gateway.AreaGatewayInteractorListener
import cab.snapp.map.pinlocation.api.PinLocation
import cab.snapp.map.pinlocation.unit.area_gateway.Type
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AreaGatewayManager(private val pinLocation: PinLocation, private val tallanoRideDataManager: RideStateManager? = null) {
    /**
     * Stays -1 until setup, so any map call made before setup is sent with map id -1.
     */
    protected var mapId: Int = -1
    private var areaGatewayInteractorListener: AreaGatewayInteractorListener? = null
    private var compositeDisposable: CompositeDisposable? = null

    open fun setup(mapId: Int, areaGatewayInteractorListener: AreaGatewayInteractorListener?) {
        this.areaGatewayInteractorListener = areaGatewayInteractorListener
        this.mapId = mapId
        // A new container is made on each setup; subscriptions added while it is null, before
        // setup or after dispose, are simply not kept.
        compositeDisposable = CompositeDisposable()

        pinLocation.getAreaGatewayListener(mapId)?.subscribe { processAreaGateway(it) }?.let { addDisposable(it) }
        pinLocation.getGateListener(mapId)?.subscribe { onGatewaySelected(it) }?.let { addDisposable(it) }
        // Listeners read the current field so they stop forwarding once disposed
        pinLocation.setAreaGatewaySearchClickListener {
            this.areaGatewayInteractorListener?.searchSelected()
        }
        pinLocation.setAreaGatewayBackClickListener {
            closeAreaGateway()
            // Back first hides the gateway, then lets the subclass show again whatever suits the
            // current location.
            handleCurrentLocationAreaGateway()
        }
        pinLocation.setAreaGatewayConfirmClickListener {
            this.areaGatewayInteractorListener?.confirmAreaGatewayPin()
        }
        tallanoRideDataManager?.updateSignalObservable?.subscribe { onNewSignal(it) }?.let { addDisposable(it) }
    }

    fun showAreaGateway(type: Type, areaGateway: AreaGateway?, gate: Gate?, withAnimation: Boolean = false) {
        // A null gateway does nothing; otherwise the listener learns the type before the map draws
        // the gateway.
        areaGateway?.let {
            areaGatewayInteractorListener?.showAreaGateway(type)
            pinLocation.showAreaGatewayOnTheMap(mapId, it, gate, withAnimation)
        }
    }

    open fun closeAreaGateway() {
        areaGatewayInteractorListener?.let {
            // The map is hidden only when the listener agrees by returning true; with no listener
            // nothing is hidden.
            if (it.hideAreaGateway())
                pinLocation.hideCurrentAreaGateway(mapId)
        }
    }

    fun dispose() {
        compositeDisposable?.dispose()
        // Nulling the container makes later addDisposable calls no-ops until the next setup.
        compositeDisposable = null
        areaGatewayInteractorListener = null
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable?.add(disposable)
    }

    fun updateAreaGateway(position: Int) {
        pinLocation.updateAreaGateway(position)
    }

    fun updateAreaGateway(position: Int, focus: Boolean) {
        pinLocation.updateAreaGateway(position, focus)
    }

    abstract fun processAreaGateway(areaGateway: AreaGateway)

    abstract fun handleCurrentLocationAreaGateway()

    abstract fun onGatewaySelected(gate: Gate?)

    /**
     * Ignores ride signal updates by default; subclasses may override to react to them.
     */
    open fun onNewSignal(signalStrength: Int) { }
}
