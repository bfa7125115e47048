/*
 * Map action carrying way points to update, printed with the label Update.
 */
package app.map.action

import cab.tallano.map.latlng.TallanoLatLng

data class UpdateWayPoints(val wayPoints: List<TallanoLatLng>) : MapAction {
    override fun toString(): String = "Update(wayPoints=$wayPoints)"
}
