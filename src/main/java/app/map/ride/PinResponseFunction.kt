/*
 * Wraps two mappings of a PinResponse, chosen by the mode number: mode 0 reports whether it lists
 * any service types, and every other mode turns them into vehicles through a fresh strategy.
 */
package app.map.ride

import app.ride4.PinResponse

class PinResponseFunction(
    val pinResponseManager: PinResponseManager,
    val function: Int
) : Function1<PinResponse, Any> {

    override fun invoke(p1: PinResponse): Any {
        return when (function) {
            0 -> {
                !p1.availableServiceTypesList.isNullOrEmpty()
            }
            else -> {
                val vehicleList = p1.availableServiceTypesList ?: emptyList()
                (pinResponseManager.vehicleStrategyFactory.createStrategy()).getVehicles(vehicleList)
            }
        }
    }
}
