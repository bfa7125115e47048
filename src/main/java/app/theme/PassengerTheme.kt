package app.theme

import androidx.compose.runtime.Composable
import app.dimens.AppDimensions
import app.util.locale.LanguageSettings
import cab.tallano.uikit.LanguageCode
import dimens.passengerAppDimensions
import unnamed.CoreTypography
import core.theme.CoreColorScheme
import core.theme.CoreOpacity
import tallano.core.theme.TallanoCoreTheme
import core.theme.snappPassengerEnglishTypography
import core.theme.snappPassengerFarsiTypography

/**
 * The typography default is computed from the languageSettings parameter. Passing another
 * languageSettings switches the default font set, while an explicit typography overrides it.
 */
@Composable
fun TallanoPassengerTheme(
    colorScheme: CoreColorScheme = lightPassengerColorScheme(),
    dimensions: AppDimensions = passengerAppDimensions,
    languageSettings: LanguageSettings =  LanguageSettings.Current,
    opacity: CoreOpacity = passengerAppOpacity,
    typography: CoreTypography = getTypography(languageSettings.language),
    content: @Composable () -> Unit
) {

    TallanoCoreTheme(
        colorScheme = colorScheme,
        dimensions = dimensions,
        languageSettings = languageSettings,
        typography = typography,
        opacity=opacity,
        content = content
    )

}

/**
 * Only the English code gets the English typography. Persian and any unrecognised code both get
 * the Farsi typography.
 */
fun getTypography(currentLanguageCode: String) : CoreTypography {
    return when(currentLanguageCode) {
     LanguageCode.ENGLISH.code -> {  snappPassengerEnglishTypography()}
     LanguageCode.PERSIAN.code -> { snappPassengerFarsiTypography() }
      else -> { snappPassengerFarsiTypography()}
    }
}
