package js

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object LocaleManager {
    /**
     * setLocale does not update this field.
     */
    var appLocale: Locale? = null

    // Function to set the locale in the given context
    fun setLocale(context: Context, language: String): Context {

        // Get new locale
        val locale = Locale(language)

        // Set as default locale
        Locale.setDefault(locale)

        // Get base configuration
        val configuration = Configuration(context.resources.configuration)

        // Prepare locales collection, new locale first
        val localeCollection = mutableSetOf(locale)

        // Append the default locales after it
        val langs = LocaleList.getDefault()
        // The set keeps insertion order and drops duplicates, so the requested locale stays first
        // even if it is already a default.
        for (i in 0 until langs.size()) {
            val lang = langs[i]
            localeCollection.add(lang)
        }

        // Set locales
        configuration.setLocales(LocaleList(*localeCollection.toTypedArray()))

        // Return a context with the new configuration
        return context.createConfigurationContext(configuration)
    }
}
