/*
 * Forces Persian and right-to-left layout in two ways. changeLocaleInContext returns a new context
 * built from a changed configuration, while setLocale rewrites the given context's resources in
 * place through the deprecated updateConfiguration. Both also set the JVM default locale.
 */
package com.valdetia.passenger.locale

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * The module runs in Persian, right to left, whatever the device's language.
 */
object LocaleManager {
    private val locale: Locale = Locale("fa")

    fun changeLocaleInContext(context: Context): Context {
        Locale.setDefault(locale)
        // The current configuration is copied so the context's own is not mutated; only the locale
        // and the layout direction change.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun setLayoutDirectionBasedOnLocale(view: View, context: Context) {
        // The first of the configuration's locales decides the direction; if there is none,
        // Persian is used, which is right to left.
        val current = context.resources.configuration.locales[0] ?: locale
        view.layoutDirection =
            if (TextUtils.getLayoutDirectionFromLocale(current) == View.LAYOUT_DIRECTION_RTL) View.LAYOUT_DIRECTION_RTL
            else View.LAYOUT_DIRECTION_LTR
    }
}
