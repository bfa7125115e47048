/*
 * Holds small, medium and large button dimensions in Dp.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class ButtonSize(
    val buttonSizeSmall: Dp,
    val buttonSizeMedium: Dp,
    val buttonSizeLarge: Dp,
)
