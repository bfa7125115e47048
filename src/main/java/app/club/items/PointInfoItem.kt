/*
 * Describes one points row: two Int icons, a nullable point count, optional text and deep link,
 * and a state defaulting to NORMAL.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.PointsState

data class PointInfoItem(
    var icon: Int,
    var endIcon: Int? = null,
    var points: Long?,
    var description: String? = null,
    var state: PointsState = PointsState.NORMAL,
    val deeplink: String? = null,
    val showFaqCell: Boolean = false,
)
