/*
 * Map action carrying a list of driver locations, labelled Move when printed.
 */
package app.map.action

import cab.tallano.map.latlng.TallanoLatLng

data class MoveAction(val driverLocation: List<TallanoLatLng>) : MapAction {
    override fun toString(): String = "Move(driverLocation=$driverLocation)"
}
