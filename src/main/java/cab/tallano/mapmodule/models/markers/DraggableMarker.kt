package cab.tallano.mapmodule.models.markers

/**
 * A marker that the user can drag to another place on the map.
 */
class DraggableMarker(type: Int) : MapMarker(type)
