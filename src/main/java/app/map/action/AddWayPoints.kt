/*
 * Map action carrying way points to add, printed with the label Add.
 */
package app.map.action

import cab.tallano.map.latlng.TallanoLatLng

data class AddWayPoints(val wayPoints: List<TallanoLatLng>) : MapAction {
    override fun toString(): String = "Add(wayPoints=$wayPoints)"
}
