/*
 * Holds the design system's colour tokens and derives a Material 3 ColorScheme from them once,
 * when an instance is built. Only ten Material roles are mapped from tokens. The rest, including
 * every on-colour, the outline variant and the scrim, keep the defaults of lightColorScheme. The
 * getters below read the derived scheme, so they return the same colours as materialColors.
 */
package tallano.core.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The design system's colour tokens (backgrounds, interactive, negative, positive, disabled and
 * categorical colours), as the passenger colour scheme builds them. The Material roles that the
 * composables read (primary, surface, error ...) are taken from the tokens through [materialColors],
 * which TallanoCoreTheme hands to MaterialTheme.
 */
data class CoreColorScheme(
    val background1: Color,
    val background2: Color,
    val background3: Color,
    val background4: Color,
    val interactive1: Color,
    val interactive1Container: Color,
    val interactive1HighlightPrimary: Color,
    val interactive1HighlightSecondary: Color,
    val interactive2: Color,
    val interactive2Container: Color,
    val interactive3: Color,
    val interactive3Container: Color,
    val interactive3Surface: Color,
    val interactive4: Color,
    val interactive4Container: Color,
    val interactive4HighlightPrimary: Color,
    val interactive4HighlightSecondary: Color,
    val interactive5: Color,
    val negative1: Color,
    val negative1Container: Color,
    val negative1Surface: Color,
    val negative2: Color,
    val negative2Container: Color,
    val negative3: Color,
    val negative3Container: Color,
    val positive1: Color,
    val positive1Container: Color,
    val positive2: Color,
    val positive2Container: Color,
    val positive3: Color,
    val positive3Container: Color,
    val disabledContent: Color,
    val disabledSurface: Color,
    val disabledContainer: Color,
    val disabledContentAlpha: Color,
    val disabledContainerAlpha: Color,
    val categoricalColor1: Color,
    val categoricalColor2: Color,
    val categoricalColor2Container: Color,
    val categoricalColor3: Color,
    val categoricalColor3Container: Color,
    val categoricalColor4: Color,
    val categoricalColor4Container: Color,
    val categoricalColor5: Color,
    val categoricalColor5Container: Color,
    val categoricalColor6: Color,
    val categoricalColor6Container: Color,
    val categoricalColor7: Color,
    val categoricalColor7Container: Color,
) {
    // Computed after all the constructor's tokens are set. As a body property it is left out of
    // equals and hashCode, but copy runs the constructor and so rebuilds it from the new tokens.
    // background and surface both take background1, so they are equal.
    val materialColors: ColorScheme = lightColorScheme(
        primary = interactive1,
        primaryContainer = interactive1Container,
        secondary = interactive4,
        secondaryContainer = interactive4Container,
        background = background1,
        surface = background1,
        surfaceVariant = background2,
        surfaceContainer = background3,
        error = negative1,
        errorContainer = negative1Container,
    )

    val primary: Color get() = materialColors.primary
    // No token is mapped to onPrimary, so it stays the lightColorScheme default whatever
    // interactive1 is.
    val onPrimary: Color get() = materialColors.onPrimary
    val secondary: Color get() = materialColors.secondary
    val surface: Color get() = materialColors.surface
    val onSurface: Color get() = materialColors.onSurface
    val surfaceVariant: Color get() = materialColors.surfaceVariant
    val onSurfaceVariant: Color get() = materialColors.onSurfaceVariant
    val surfaceContainer: Color get() = materialColors.surfaceContainer
    // Returns the same colour as onSurface.
    val onSurfaceContainer: Color get() = materialColors.onSurface
    // outlineVariant and scrim are likewise Material defaults, not tokens.
    val outlineVariant: Color get() = materialColors.outlineVariant
    val scrim: Color get() = materialColors.scrim
    val error: Color get() = materialColors.error
    // onError is also unmapped, so it keeps the default even when negative1 changes.
    val onError: Color get() = materialColors.onError
}
