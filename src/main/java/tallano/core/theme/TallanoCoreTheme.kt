/*
 * Wraps Compose content in the Tallano theme. It picks a layout direction from the locale and
 * publishes the color scheme, typography, dimensions and opacity as composition locals. It then
 * applies a MaterialTheme built from the same scheme and typography. isRtlLocale decides the
 * direction by matching the locale's language code against a fixed set.
 */
package tallano.core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.LayoutDirection
import app.dimens.TallanoCoreDimensions
import unnamed.CoreTypography
import unnamed.LocalCoreTypography
import app.dimens.LocalTallanoCoreDimensions

@Composable
fun TallanoCoreTheme(
    tallanoCoreColorScheme: CoreColorScheme,
    tallanoCoreDimensions: TallanoCoreDimensions,
    locale: Locale = Locale.current,
    coreTypography: CoreTypography,
    coreOpacity: TallanoCoreOpacity,
    content: @Composable () -> Unit
) {
    // For example, a locale with language "ar" gives Rtl and one with "en" gives Ltr, overriding
    // whatever direction the parent composition had.
    val direction = if (isRtlLocale(locale)) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(
        LocalTallanoCoreColorScheme provides tallanoCoreColorScheme,
        LocalCoreTypography provides coreTypography,
        LocalLayoutDirection provides direction,
        LocalTallanoCoreDimensions provides tallanoCoreDimensions,
        LocalAppOpacity provides coreOpacity
    ) {
        // This sits inside the provider, so content can read both the Material theme and the Tallano
        // locals.
        MaterialTheme(
            colorScheme = tallanoCoreColorScheme.materialColors,
            typography = coreTypography.materialTypography,
            content = content
        )
    }
}

fun isRtlLocale(locale: Locale): Boolean {
    val language = locale.language
    return language == "ar" || language == "fa" || language == "he" || language == "ur"
}
