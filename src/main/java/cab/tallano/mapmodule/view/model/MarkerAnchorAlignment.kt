package cab.tallano.mapmodule.view.model

/**
 * Which point of a marker's icon stands on the marker's position.
 */
enum class MarkerAnchorAlignment {
    CENTER,
    BOTTOM
}
