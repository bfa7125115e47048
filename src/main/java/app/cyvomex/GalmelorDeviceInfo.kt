/*
 * Answers HostDeviceInfo queries with fixed app values (version name, deeplink prefixes, top bar
 * icons) and with live values read from the OS build and from LocaleManager.
 */
package app.cyvomex

import android.os.Build

import app.galmelor.HostDeviceInfo
import cab.tallano.passenger.R
import locale.LocaleManager

import javax.inject.Inject

class GalmelorDeviceInfo @Inject constructor(private val localeManager: LocaleManager) : HostDeviceInfo {
    override fun getVersionName(): String = "8.35.1"

    override fun getSupportedDeeplinks(): List<String> = listOf(
        "exampleapp://open",
        "https://open.exampleapp.example"
    )

    override fun getTopBarIconResId(): Int = R.drawable.uikit_ic_close_24

    override fun getTopBarBackIconResId(): Int = R.drawable.uikit_ic_arrow_back_24

    /**
     * Gives the API level as a number string, for example "33", not the release name.
     */
    override fun getOsVersion(): String = Build.VERSION.SDK_INT.toString()

    override fun getLocale(): String = localeManager.getCurrentActiveLocaleLanguageString()
    /**
     * Returns 1 for a right-to-left locale and 0 otherwise, the same numbers as
     * View.LAYOUT_DIRECTION_RTL and View.LAYOUT_DIRECTION_LTR.
     */
    override fun getLayoutDirection(): Int = if (localeManager.isCurrentLocalRtl()) {
        1
    } else 0
}
