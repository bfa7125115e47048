/*
 * Bundles six elevation values in Dp; data class equality compares all six.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class Elevation(
    val noElevation: Dp,
    val elevationTiny: Dp,
    val elevationSmall: Dp,
    val elevationMedium: Dp,
    val elevationLarge: Dp,
    val elevationXLarge: Dp,
)
