package app.util.locale

import androidx.compose.ui.text.intl.Locale

/** The language the app shows in, from which the passenger theme picks its typography. */
data class LanguageSettings(val language: String) {
    companion object {
        /** The language of the locale the app runs in now. */
        val Current: LanguageSettings
            get() = LanguageSettings(Locale.current.language)
    }
}
