/*
 * Supplies CoreTypography to composables; reading it without a provider throws.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

val LocalCoreTypography = staticCompositionLocalOf<CoreTypography> {
    error("No app dimensions provided")
}
