package cab.tallano.passenger.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import locale.LocaleManager

/**
 * The older units' static locale helpers, on the app's one locale manager (made at the app's start).
 */
object LocaleHelper {
    private val localeManager: LocaleManager get() = LocaleManager.getInstance()

    @JvmStatic
    fun getSavedLocale(): Int = localeManager.savedLocale

    @JvmStatic
    fun isCurrentLocalRtl(): Boolean = localeManager.isCurrentLocalRtl

    @JvmStatic
    fun changeNumbersBasedOnCurrentLocale(text: String?): String? = localeManager.changeNumbersBasedOnCurrentLocale(text)

    @JvmStatic
    fun getRealCurrentActiveLocaleString(): String = localeManager.realCurrentActiveLocaleString

    @JvmStatic
    fun getCurrentActiveLocaleString(): String = localeManager.currentActiveLocaleString

    @JvmStatic
    fun setLocale(context: Context): Context = localeManager.setLocale(context)

    @JvmStatic
    fun changeLocaleInContext(context: Context): Context = localeManager.changeLocaleInContext(context)

    @JvmStatic
    fun setLayoutDirectionBasedOnLocale(view: View) {
        view.layoutDirection = if (isCurrentLocalRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** Puts the screen back in the chosen locale when its resources are in another one. */
    @JvmStatic
    fun changeAppLocaleFromSharedPrefIfNeeded(activity: Activity?, recreate: Boolean) {
        if (activity == null || !localeManager.checkForLangMisMach(activity)) return
        localeManager.setLocale(activity)
        if (recreate) activity.recreate()
    }
}
