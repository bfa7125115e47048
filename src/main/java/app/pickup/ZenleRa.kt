/*
 * Immutable holder pairing an id and label with coordinates; unselected unless isSelected is
 * passed.
 */
package app.pickup

import cab.tallano.map.latlng.TallanoLatLng

data class ZenleRa(
    val id: String,
    val coordinates: TallanoLatLng,
    val label: String,
    val isSelected: Boolean = false
)
