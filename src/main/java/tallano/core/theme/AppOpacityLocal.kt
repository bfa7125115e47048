/*
 * Exposes app opacity to Compose through a static composition local; reading it without a provider
 * above throws.
 */
package tallano.core.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppOpacity =
    staticCompositionLocalOf<TallanoCoreOpacity>(DefaultAppOpacityProvider)

object DefaultAppOpacityProvider : () -> TallanoCoreOpacity {
    override fun invoke(): TallanoCoreOpacity {
        throw IllegalStateException("No app opacity provided")
    }
}
