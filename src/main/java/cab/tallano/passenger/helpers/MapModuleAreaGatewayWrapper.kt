/*
 * Defines the contract for area gateways on the map. An implementation is initialized with a zoom
 * level and a PinResponse stream, then refreshed, shown or hidden. Results come out through two
 * AreaGateway observables, and dispose() ends the instance.
 */
package cab.tallano.passenger.helpers

import cab.snapp.passenger.data.models.areagateway.AreaGateway
import cab.snapp.passenger.data.models.areagateway.Gate
import app.ride4.PinResponse
import io.reactivex.Observable

interface MapModuleAreaGatewayWrapper {
    companion object {
        const val AREA_GATEWAY_ZOOM_LEVEL = 14F
        const val STARTING_ZOOM_LEVEL = 12

        /**
         * These are candidate values for updateAreaGateway's delay argument, shorter for a moving
         * pin than after a search.
         */
        const val SEARCH_PIN_UPDATE_DELAY = 600L
        const val MOVING_PIN_UPDATE_DELAY = 350L
    }

    /**
     * Initialize the live Area gateways
     * */
    fun initialize(zoomLevel: Int, pinResponses: Observable<PinResponse>)
    fun updateAreaGateway(delay: Long)
    fun hideCurrentAreaGateway()
    fun showAreaGateway(areaGateway: AreaGateway)
    fun moveToGateAfterSelection(gate: Gate)
    /**
     * Returns the chosen gate together with its index in the given list.
     */
    fun getNearestGateWithIndex(gates: List<Gate>) : Pair<Gate, Int>
    val areaGatewayListener: Observable<AreaGateway>
    val areaGatewayTimeoutListener: Observable<AreaGateway>
    fun dispose()
}
