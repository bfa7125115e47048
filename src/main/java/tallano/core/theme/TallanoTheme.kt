package tallano.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.dimens.LocalTallanoCoreDimensions
import app.dimens.TallanoCoreDimensions
import unnamed.CoreTypography
import unnamed.LocalCoreTypography

/**
 * The design system's theme as the composables read it: the colour scheme, dimensions and
 * typography that TallanoCoreTheme provides. Read outside that theme, each throws as its local does.
 */
object TallanoTheme {
    val colorScheme: CoreColorScheme
        @Composable @ReadOnlyComposable get() = LocalTallanoCoreColorScheme.current

    val dimensions: TallanoCoreDimensions
        @Composable @ReadOnlyComposable get() = LocalTallanoCoreDimensions.current

    val typography: CoreTypography
        @Composable @ReadOnlyComposable get() = LocalCoreTypography.current
}
