/*
 * Tracks the area gateway and chosen gate for two ride steps: the origin while the ride state
 * machine is IDLE and the destination while it is ORIGIN_SELECTED. processAreaGateway stores each
 * new gateway with the gate nearest the pin and draws it at once. onGatewaySelected records a
 * different gate the user picks. onNewSignal and handleCurrentLocationAreaGateway redraw the
 * stored step 100 ms later on a main-thread handler. Clearing is also deferred 100 ms by runnables
 * on that handler, and each new gateway for a step cancels that step's pending clear, so a quick
 * empty-then-filled sequence keeps the newer data.
 */
package cab.snapp.map.area_gateway

import android.os.Handler
import android.os.Looper
import app.ride.RideStateUtils
import app.ride.state3.DestinationState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.tallano.map.area_gateway.AreaGatewayInteractorListener
import cab.snapp.map.pinlocation.api.PinLocation
import cab.snapp.map.pinlocation.unit.area_gateway.Type

class MainAreaGatewayManager(private val pinLocation: PinLocation, tallanoRideDataManager: RideStateManager, private val rideStateMachine: RideStateMachine, private val destinationState: DestinationState) : AreaGatewayManager(pinLocation, tallanoRideDataManager) {
    /**
     * Step 1 is the origin and step 2 the destination; each keeps the latest gateway, the index of
     * the chosen gate in its gates list, and that gate itself.
     */
    var latestStep1AreaGateway: AreaGateway? = null
    var latestStep1SelectedGateIndex = 0
    var latestStep2AreaGateway: AreaGateway? = null
    var latestStep2SelectedGateIndex = 0
    var nearestStep1Gate: Gate? = null
    var nearestStep2Gate: Gate? = null

    /**
     * Bound to the main looper, so every runnable below runs on the UI thread; each postDelayed
     * call here is preceded by removeCallbacks for the same runnable, so repeated calls restart
     * the 100 ms wait instead of stacking.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    var showOriginAreaGatewayRunnable: Runnable = object : Runnable {
        override fun run() {
            // Passes true as the last flag, unlike the immediate draw in processAreaGateway, which
            // passes false.
            showAreaGateway(Type.ORIGIN, latestStep1AreaGateway, nearestStep1Gate, true)
        }
    }

    var showDestinationAreaGatewayRunnable: Runnable = object : Runnable {
        override fun run() {
            showAreaGateway(Type.DESTINATION, latestStep2AreaGateway, nearestStep2Gate, true)
        }
    }

    var clearStep1Runnable: Runnable = object : Runnable {
        override fun run() {
            latestStep1AreaGateway = null
            nearestStep1Gate = null
        }
    }

    var clearStep2Runnable: Runnable = object : Runnable {
        override fun run() {
            latestStep2AreaGateway = null
            nearestStep2Gate = null
        }
    }

    fun clearStep2AreaGatewaysWithDelay() {
        handler.removeCallbacks(clearStep2Runnable)
        handler.postDelayed(clearStep2Runnable, 100)
    }

    /**
     * In IDLE the destination data is scheduled to clear while the origin is redrawn; a redraw is
     * scheduled only when both a gateway and a gate are stored, and other states do nothing.
     */
    override fun handleCurrentLocationAreaGateway() {
        when (rideStateMachine.currentState) {
            RideStateUtils.IDLE -> {
                clearStep2AreaGatewaysWithDelay()
                if (latestStep1AreaGateway != null && nearestStep1Gate != null) {
                    handler.removeCallbacks(showOriginAreaGatewayRunnable)
                    handler.postDelayed(showOriginAreaGatewayRunnable, 100)
                }
            }
            RideStateUtils.ORIGIN_SELECTED -> {
                if (latestStep2AreaGateway != null && nearestStep2Gate != null) {
                    handler.removeCallbacks(showDestinationAreaGatewayRunnable)
                    handler.postDelayed(showDestinationAreaGatewayRunnable, 100)
                }
            }
        }
    }

    override fun onGatewaySelected(nearestGate: Gate?) {
        if (rideStateMachine.currentState == RideStateUtils.IDLE) {
            // The gate must belong to the stored gateway, otherwise the pick is ignored; for
            // example, a gate from an older gateway leaves the index and gate unchanged.
            if (latestStep1AreaGateway != null && latestStep1AreaGateway!!.gates?.contains(nearestGate) == true) {
                latestStep1SelectedGateIndex = latestStep1AreaGateway!!.gates!!.indexOf(nearestGate)
                this.nearestStep1Gate = nearestGate
            }
        } else if (rideStateMachine.currentState == RideStateUtils.ORIGIN_SELECTED) {
            if (latestStep2AreaGateway != null && latestStep2AreaGateway!!.gates?.contains(nearestGate) == true) {
                latestStep2SelectedGateIndex = latestStep2AreaGateway!!.gates!!.indexOf(nearestGate)
                this.nearestStep2Gate = nearestGate
            }
        }
    }

    override fun onNewSignal(signal: Int) {
        // Only these two signal values react; in DESTINATION_SELECTED the gateway is closed
        // instead of redrawn.
        if (signal in listOf(2000, 1009)) {
            when (rideStateMachine.currentState) {
                RideStateUtils.IDLE -> handleCurrentLocationAreaGateway()
                RideStateUtils.ORIGIN_SELECTED -> handleCurrentLocationAreaGateway()
                RideStateUtils.DESTINATION_SELECTED -> closeAreaGateway()
            }
        }
    }

    override fun processAreaGateway(areaGateway: AreaGateway) {
        areaGateway.gates.let {
            if (!it.isNullOrEmpty()) {
                // Finds the gate nearest to the pin on this map; only the gate half of the
                // returned pair is stored and drawn.
                val nearestGate = pinLocation.getNearestGateWithIndex(mapId, areaGateway.gates!!)
                when (rideStateMachine.currentState) {
                    RideStateUtils.IDLE -> {
                        handler.removeCallbacks(clearStep1Runnable)
                        latestStep1AreaGateway = areaGateway
                        nearestStep1Gate = nearestGate!!.first
                        showAreaGateway(Type.ORIGIN, areaGateway, nearestGate.first, false)
                    }
                    RideStateUtils.ORIGIN_SELECTED -> {
                        handler.removeCallbacks(clearStep2Runnable)
                        latestStep2AreaGateway = areaGateway
                        nearestStep2Gate = nearestGate!!.first
                        showAreaGateway(Type.DESTINATION, areaGateway, nearestGate.first, false)
                    }
                }
                return
            }
        }

        // Reached for null or empty gates: the gateway closes at once, but the stored data clears
        // 100 ms later, both steps in IDLE and only the destination in ORIGIN_SELECTED.
        closeAreaGateway()
        if (rideStateMachine.currentState == RideStateUtils.IDLE) {
            handler.removeCallbacks(clearStep1Runnable)
            handler.postDelayed(clearStep1Runnable, 100)

            clearStep2AreaGatewaysWithDelay()
        } else if (rideStateMachine.currentState == RideStateUtils.ORIGIN_SELECTED) {
            clearStep2AreaGatewaysWithDelay()
        }
    }

    override fun setup(mapId: Int, listener: AreaGatewayInteractorListener?) {
        super.setup(mapId, listener)
        // Restore the gateways and gates chosen earlier for origin and destination
        destinationState.originMetaData?.areaGateway?.gates?.let { gates ->
            val originMetaData = destinationState.originMetaData!!
            this.latestStep1AreaGateway = originMetaData.areaGateway
            this.nearestStep1Gate = gates[originMetaData.gateIndex]
            this.latestStep1SelectedGateIndex = originMetaData.gateIndex
        }
        destinationState.destinationMetaData?.areaGateway?.gates?.let { gates ->
            val destinationMetaData = destinationState.destinationMetaData!!
            this.latestStep2AreaGateway = destinationMetaData.areaGateway
            this.nearestStep2Gate = gates[destinationMetaData.gateIndex]
            this.latestStep2SelectedGateIndex = destinationMetaData.gateIndex
            // Runs only when a destination was restored, redrawing whichever step the current ride
            // state calls for.
            handleCurrentLocationAreaGateway()
        }
    }
}
