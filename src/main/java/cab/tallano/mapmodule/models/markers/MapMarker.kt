package cab.tallano.mapmodule.models.markers

/**
 * A marker on the map; its type says which kind of marker it is.
 */
open class MapMarker(val type: Int)
