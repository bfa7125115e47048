/*
 * Holds a sixteen-step spacing scale as Dp values, from space4XSmall up to space9XLarge, one field
 * per step.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

/**
 * All values come from the caller, and nothing checks that the steps grow in the order their names
 * suggest.
 */
data class Spacing(
    val space4XSmall: Dp,
    val space3XSmall: Dp,
    val space2XSmall: Dp,
    val spaceXSmall: Dp,
    val spaceSmall: Dp,
    val spaceMedium: Dp,
    val spaceLarge: Dp,
    val spaceXLarge: Dp,
    val space2XLarge: Dp,
    val space3XLarge: Dp,
    val space4XLarge: Dp,
    val space5XLarge: Dp,
    val space6XLarge: Dp,
    val space7XLarge: Dp,
    val space8XLarge: Dp,
    val space9XLarge: Dp,
)
