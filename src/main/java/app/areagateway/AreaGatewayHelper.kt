package app.areagateway

import app.gateway.AreaGatewayContract
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.snapp.map.area_gateway.impl.unit.Type
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A unit's hold on the area gateway of its map: it starts the gateway on the map, hands the areas
 * found under the pin to [setup]'s handler (by default: an area with gates is shown with its
 * nearest gate, one without is closed), and passes the gate chosen and the gateway unit's clicks
 * to the unit's [AreaGatewayListener].
 */
open class AreaGatewayHelper(private val areaGatewayContract: AreaGatewayContract) {
    private var listener: AreaGatewayListener? = null
    private var disposables: CompositeDisposable? = null

    /** The area drawn last, kept while its drawing is only hidden. */
    val latestAreaGateway: AreaGateway?
        get() = areaGatewayContract.latestAreaGateway.first

    /**
     * Setting up again replaces the earlier listener and subscriptions.
     */
    @JvmOverloads
    fun setup(
        mapId: Int,
        ignoreFirst: Boolean,
        listener: AreaGatewayListener?,
        onAreaGateway: ((AreaGateway) -> Unit)? = null
    ) {
        disposables?.dispose()
        val subscriptions = CompositeDisposable().also { disposables = it }
        this.listener = listener
        areaGatewayContract.startAreaGateway(mapId, ignoreFirst)
        // The pin finder hands the areas on its IO thread; the units open and close on the main thread.
        subscriptions.add(areaGatewayContract.areaGatewayObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { area ->
            if (onAreaGateway != null) onAreaGateway(area) else processAreaGateway(area)
        })
        subscriptions.add(areaGatewayContract.selectedGateObservable.subscribe { gate ->
            this.listener?.onGatewaySelected(gate)
        })
        areaGatewayContract.setAreaGatewayConfirmClickListener { this.listener?.confirmAreaGatewayPin() }
        areaGatewayContract.setAreaGatewaySearchClickListener { this.listener?.searchSelected() }
        areaGatewayContract.setAreaGatewayBackClickListener { closeAreaGateway() }
    }

    private fun processAreaGateway(areaGateway: AreaGateway) {
        val gates = areaGateway.gates
        if (gates.isNullOrEmpty()) {
            closeAreaGateway()
        } else {
            showAreaGateway(Type.DESTINATION, areaGateway, findNearestGate(gates)?.first)
        }
    }

    /**
     * The listener opens the gateway's unit for [type]; the area is drawn with [gate] chosen.
     */
    fun showAreaGateway(type: Type, areaGateway: AreaGateway, gate: Gate?) {
        listener?.attachAreaGatewayUnit(type)
        areaGatewayContract.drawAreaGatewayOnMap(areaGateway, gate, gate != null)
    }

    /**
     * The area's drawing is hidden only when the listener closed the gateway's unit.
     */
    fun closeAreaGateway() {
        if (listener?.detachAreaGatewayUnit() == true) {
            areaGatewayContract.hideCurrentAreaGateway(false)
        }
    }

    fun findNearestGate(gates: List<Gate>): Pair<Gate, Int>? = areaGatewayContract.findNearestGateOrNull(gates)

    fun dispatchAreaGatewayBackClick() {
        areaGatewayContract.dispatchAreaGatewayBackClick()
    }

    fun dispose() {
        disposables?.dispose()
        disposables = null
        listener = null
        areaGatewayContract.clearAreaGatewayListeners()
        areaGatewayContract.stopAreaGateway()
    }
}
