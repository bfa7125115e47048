package app.gateway

import area.gateway2.AreaGateway
import area.gateway2.Gate
import io.reactivex.Observable

/**
 * The area gateway on a map, as its helpers drive it: areas found under the pin, the gate chosen,
 * the area drawn and hidden, and the clicks of the gateway's unit handed to who listens.
 * `app.area.AreaGatewayController2` implements it.
 */
interface AreaGatewayContract {
    val latestAreaGateway: Pair<AreaGateway?, Gate?>

    val areaGatewayObservable: Observable<AreaGateway>

    val selectedGateObservable: Observable<Gate>

    fun startAreaGateway(mapId: Int, ignoreFirst: Boolean)

    fun stopAreaGateway()

    fun drawAreaGatewayOnMap(areaGateway: AreaGateway, selectedGate: Gate?, isGate: Boolean)

    fun hideCurrentAreaGateway(resetCurrent: Boolean)

    fun findNearestGateOrNull(gates: List<Gate>): Pair<Gate, Int>?

    fun movePinToSelectedGate(gate: Gate)

    fun setAreaGatewayConfirmClickListener(listener: () -> Unit)

    fun setAreaGatewayBackClickListener(listener: () -> Unit)

    fun setAreaGatewaySearchClickListener(listener: () -> Unit)

    fun clearAreaGatewayListeners()

    fun dispatchAreaGatewayConfirmClick(selectedGate: Gate)

    fun dispatchAreaGatewayBackClick()

    fun dispatchAreaGatewaySearchClick()

    fun dispose()
}
