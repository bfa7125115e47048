/*
 * Area-gateway handling for changing the destination, remembering the latest gateway that has
 * gates and the gate the user last picked, so that pressing back can show that pick again. A new
 * gateway is shown with its first gate; a gateway with no gates hides the view and forgets the
 * stored gateway after 100 ms on the main thread.
 */
package cab.snapp.map.area_gateway

import android.os.Handler
import android.os.Looper
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.snapp.map.pinlocation.api.PinLocation
import cab.snapp.map.pinlocation.unit.area_gateway.Type

class ChangeDestinationAreaGatewayManager(private val pinLocation: PinLocation) : AreaGatewayManager(pinLocation) {

    /**
     * Position of the picked gate in the stored gateway's gates; it is not reset to 0 when a new
     * gateway arrives.
     */
    var latestSelectedGateIndex = 0

    var latestAreaGateway: AreaGateway? = null
    var nearestGate: Gate? = null

    private val resetHandler = Handler(Looper.getMainLooper())

    override fun processAreaGateway(areaGateway: AreaGateway) {
        if (areaGateway.gates?.isNotEmpty() == true) {
            // Compared with equals, so the same gateway arriving again is not redrawn and the
            // picked gate is kept.
            if (areaGateway != latestAreaGateway) {
                // Cancels any pending delayed clear so it cannot wipe out the gateway stored on
                // the next line.
                resetHandler.removeCallbacksAndMessages(null)
                latestAreaGateway = areaGateway
                nearestGate = null
                showAreaGateway(Type.CHANGE_DESTINATION, areaGateway, areaGateway.gates!![0])
            }
        } else {
            closeAreaGateway()
            // Forget the last gateway shortly after hiding it
            resetHandler.postDelayed({
                latestAreaGateway = null
            }, 100)
        }
    }

    override fun handleCurrentLocationAreaGateway() {
        // Shows the gateway again only when both a gateway and a picked gate are known; for
        // example, right after a new gateway arrives nearestGate is null, so back closes the view
        // instead.
        latestAreaGateway?.let { areaGateway -> nearestGate?.let { showAreaGateway(Type.CHANGE_DESTINATION, areaGateway, it) } }
            ?: closeAreaGateway()
    }

    override fun onGatewaySelected(gate: Gate?) {
        latestAreaGateway?.let {
            // A gate that is not in the stored gateway's list is ignored, leaving the previous
            // pick in place.
            if (it.gates?.contains(gate) == true) {
                val index = latestAreaGateway!!.gates!!.indexOf(gate)
                latestSelectedGateIndex = index
                nearestGate = gate
            }
        }
    }
}
