/*
 * Pairs a marker type with its ETA label, which is null when no ETA should be shown.
 */
package eta

import cab.tallano.map.ride_marker.impl.eta.MarkerType

data class EtaMarker(
    val type: MarkerType,
    val etaText: String?
)
