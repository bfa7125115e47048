/*
 * Keeps the area gateway for a second destination and draws it through the listener and
 * PinLocation. processAreaGateway draws a new non-empty gateway starting at its first gate and
 * skips a repeat of the stored one. When gates are empty it closes the gateway and forgets it 100
 * ms later on the main thread. onGatewaySelected records a picked gate that belongs to the stored
 * gateway, and handleCurrentLocationAreaGateway redraws from the stored gateway and gate, or
 * closes when either is missing.
 */
package cab.snapp.map.area_gateway

import android.os.Handler
import android.os.Looper
import cab.snapp.core.data.model.areagateway.AreaGateway
import cab.snapp.core.data.model.areagateway.Gate
import cab.snapp.map.pinlocation.api.PinLocation
import cab.snapp.map.pinlocation.unit.area_gateway.Type

class SecondDestinationAreaGatewayManager(private val pinLocation: PinLocation) : AreaGatewayManager(pinLocation) {
    var latestAreaGateway: AreaGateway? = null
    var latestSelectedGateIndex = 0
    var nearestGate: Gate? = null
    private val clearHandler = Handler(Looper.getMainLooper())

    override fun handleCurrentLocationAreaGateway() {
        if (latestAreaGateway != null && nearestGate != null) {
            areaGatewayInteractorListener?.showAreaGateway(Type.SECOND_DESTINATION)
            pinLocation.showAreaGatewayOnTheMap(mapId, latestAreaGateway!!, nearestGate!!, false)
        } else {
            closeAreaGateway()
        }
    }

    override fun onGatewaySelected(nearestGate: Gate?) {
        if (latestAreaGateway != null && latestAreaGateway!!.gates?.contains(nearestGate) == true) {
            latestSelectedGateIndex = latestAreaGateway!!.gates!!.indexOf(nearestGate)
            this.nearestGate = nearestGate
        }
    }

    override fun processAreaGateway(areaGateway: AreaGateway) {
        areaGateway.gates.let {
            if (!it.isNullOrEmpty()) {
                // An equal gateway is neither redrawn nor cancels pending clears, so a scheduled
                // clear can still drop it; a different one removes every pending clear first.
                if (areaGateway != latestAreaGateway) {
                    clearHandler.removeCallbacksAndMessages(null)
                    latestAreaGateway = areaGateway
                    areaGatewayInteractorListener?.showAreaGateway(Type.SECOND_DESTINATION)
                    pinLocation.showAreaGatewayOnTheMap(mapId, areaGateway, areaGateway.gates!![0], false)
                }
            } else {
                closeAreaGateway()
                // Earlier pending clears are not cancelled here; they are cancelled only when a new
                // gateway is drawn.
                clearHandler.postDelayed(object : Runnable {
                    override fun run() {
                        latestAreaGateway = null
                    }
                }, 100)
            }
        }
    }
}
