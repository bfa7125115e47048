/*
 * Returns the given context when it already matches the LocaleManager locale, otherwise the
 * context produced by setLocale.
 */
package app.locale

import android.content.Context
import locale.LocaleManager

open class LocaleContextWrapper {
    fun getLocaleContext(context: Context): Context {
        return if (LocaleManager.instance.isCurrentContextEqualsToLocaleContext(context)) {
            context
        } else {
            LocaleManager.instance.setLocale(context)
        }
    }
}
