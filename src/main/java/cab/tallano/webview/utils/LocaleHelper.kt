/*
 * Returns a context whose resources resolve in a given language, and also changes the process
 * default locale.
 */
package cab.tallano.webview.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.LinkedHashSet
import java.util.Locale

object LocaleHelper {

    @JvmStatic
    var appLocale : Locale? = null

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // Side effect: later locale-sensitive formatting anywhere in the process uses this
        // language.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        // Works on a copy so the passed context's configuration stays as it was.
        val cloneConfiguration = Configuration(configuration)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val newSet: MutableSet<Locale> = LinkedHashSet<Locale>() // To make LocaleList not empty
            // The requested language goes first, then the system defaults; the set drops repeats,
            // so 'fa' with defaults [en_US, fa] yields [fa, en_US].
            newSet.add(locale)
            val defaultLocale: LocaleList = LocaleList.getDefault()
            for (i in 0 until defaultLocale.size()) {
                newSet.add(defaultLocale.get(i))
            }
            val locales: Array<out Locale> = newSet.toTypedArray()
            cloneConfiguration.setLocales(LocaleList(*locales))
            context.createConfigurationContext(cloneConfiguration)
        } else {
            cloneConfiguration.setLocale(locale)
            context.createConfigurationContext(cloneConfiguration)
        }
    }
}
