/*
 * Turns a distance in meters into a unit label, then converts its digits for the current locale.
 * getCorrectDistance chooses the unit and precision from the distance's size.
 * getCorrectTextByLocale maps its nullable result to localized numerals, or to an empty string.
 */
package app.mapsearch.ui

import android.content.Context
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import java.util.Locale
import locale.LocaleManager
import app.res3.R

fun Context.getCorrectDistance(distanceMetric: Int, localeManager: LocaleManager): String? {
    val metr = this.getString(R.string.meter)
    val km = this.getString(R.string.km)
    if (distanceMetric < 0)
        return null
    return when (distanceMetric) {
        in 0..1000 -> {
            // The range ends overlap at 1000, and when takes the first match, so exactly 1000
            // prints in meters.
            java.lang.String.format("%d %s", distanceMetric, metr)
        }

        in 1000..10000 -> {
            // Float division keeps one decimal place: 2500 becomes 2.5, and 10000 becomes 10.0,
            // both in km.
            val distance = distanceMetric / 1000f
            // Saved locale codes: 10 uses the Persian locale, 30 the French one
            @Suppress("Deprecation")
            when (localeManager.savedLocale) {
                10 -> java.lang.String.format(
                    Locale("fa", "IR"),
                    "%.1f %s",
                    distance,
                    km
                )

                30 -> java.lang.String.format(
                    Locale("fr", "FR"),
                    "%.1f %s",
                    distance,
                    km
                )

                else -> java.lang.String.format(
                    Locale("en", "GB"),
                    "%.1f %s",
                    distance,
                    km
                )
            }
        }

        else -> {
            // Integer division truncates: 45678 shows as 45 km and 99999 as 99 km, and from 100000
            // upward the label is capped.
            if ((distanceMetric / 1000) < 100) {
                String.format("%d %s", distanceMetric / 1000, km)
            } else {
                String.format("+99 %s", km)
            }
        }
    }
}

fun Context.getCorrectTextByLocale(itemDistance: String?): String {
    return itemDistance?.changeNumbersBasedOnCurrentLocale(this) ?: ""
}
