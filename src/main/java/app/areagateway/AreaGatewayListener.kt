package app.areagateway

import area.gateway2.Gate
import cab.snapp.map.area_gateway.impl.unit.Type

/**
 * What the area gateway asks of the unit that shows it: open or close the gateway's unit, confirm
 * the pin on a gate, a gate picked, or the search chosen instead.
 */
interface AreaGatewayListener {
    fun attachAreaGatewayUnit(type: Type)

    fun detachAreaGatewayUnit(): Boolean

    fun confirmAreaGatewayPin()

    fun onGatewaySelected(gate: Gate) {}

    fun searchSelected()
}
