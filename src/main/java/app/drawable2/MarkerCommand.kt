/*
 * Map marker commands as a closed set: hide, unselect, do nothing, expand or collapse pickup
 * suggestions at an optional zoom, select one pickup, or remove listed ones.
 */
package app.drawable2

import app.pickup.ZenleRa

sealed interface MarkerCommand {

    data object HideMarker : MarkerCommand

    data object UnselectMarker : MarkerCommand

    data object NullCommand : MarkerCommand

    data class ExpandMarkers(val pickupSuggestions: List<ZenleRa>, val zoomLevel: Float?) : MarkerCommand

    /**
     * selectedPickup defaults to null, so a collapse may carry no selection.
     */
    data class CollapseMarkers(val pickupSuggestions: List<ZenleRa>, val zoomLevel: Float?, val selectedPickup: ZenleRa? = null) : MarkerCommand

    data class SelectMarker(val zenleRa: ZenleRa) : MarkerCommand

    data class RemoveMarkers(val pickupSuggestions: List<ZenleRa>) : MarkerCommand
}
