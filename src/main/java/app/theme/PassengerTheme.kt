/*
 * Wraps content in TallanoCoreTheme with the passenger colors, dimensions and opacity, plus a
 * locale and typography both taken from one language code.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale
import app.dimens.TallanoCoreDimensions
import app.util.locale.LanguageSettings
import cab.tallano.uikit.LanguageCode
import dimens.passengerAppDimensions
import app.theme.AppOpacity.passengerAppOpacity
import unnamed.CoreTypography
import tallano.core.theme.CoreColorScheme
import tallano.core.theme.TallanoCoreOpacity
import tallano.core.theme.TallanoCoreTheme
import unnamed.tallanoPassengerEnglishTypography
import unnamed.tallanoPassengerFarsiTypography

/**
 * Typography's default is computed from the languageSettings argument, so passing only a different
 * LanguageSettings switches both the locale and the fonts. Passing typography explicitly replaces
 * the fonts but leaves the locale following languageSettings.
 */
@Composable
fun TallanoPassengerTheme(
    colorScheme: CoreColorScheme = lightPassengerColorScheme(),
    dimensions: TallanoCoreDimensions = passengerAppDimensions,
    languageSettings: LanguageSettings =  LanguageSettings.Current,
    opacity: TallanoCoreOpacity = passengerAppOpacity,
    typography: CoreTypography = getTypography(languageSettings.language),
    content: @Composable () -> Unit
) {

    TallanoCoreTheme(
        tallanoCoreColorScheme = colorScheme,
        tallanoCoreDimensions = dimensions,
        locale = Locale(languageSettings.language),
        coreTypography = typography,
        coreOpacity = opacity,
        content = content
    )

}

/**
 * English gets the English typography. Persian, and any unrecognized or empty code, fall back to
 * the Farsi typography.
 */
fun getTypography(currentLanguageCode: String) : CoreTypography {
    return when(currentLanguageCode) {
     LanguageCode.ENGLISH.code -> {  tallanoPassengerEnglishTypography()}
     LanguageCode.PERSIAN.code -> { tallanoPassengerFarsiTypography() }
      else -> { tallanoPassengerFarsiTypography()}
    }
}
