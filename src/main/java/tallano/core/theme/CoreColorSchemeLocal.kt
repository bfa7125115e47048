package tallano.core.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTallanoCoreColorScheme =
    staticCompositionLocalOf<CoreColorScheme>(DefaultColorSchemeProvider)

/**
 * There is no default scheme, so reading LocalTallanoCoreColorScheme outside a provider throws.
 */
object DefaultColorSchemeProvider : () -> CoreColorScheme {
    override fun invoke(): CoreColorScheme {
        throw IllegalStateException("No color scheme provided")
    }
}
