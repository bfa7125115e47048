/*
 * Exposes one TallanoCoreDimensions to composables through a static composition local, and reading
 * it with no provider throws.
 */
package app.dimens

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTallanoCoreDimensions = staticCompositionLocalOf<TallanoCoreDimensions> {
    error("No app dimensions provided") }
