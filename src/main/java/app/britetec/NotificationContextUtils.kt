/*
 * Context helpers for notifications. createCustomContext copies the configuration with the app's
 * chosen locale and a night flag taken from isDarkModeBasedOnResourceColors. The offer channel is
 * registered only where channels exist.
 */
package app.britetec

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import cab.tallano.passenger.R.color as ColorRes
import notification.NotificationChannels
import java.util.Locale
import locale.LocaleManager

/**
 * Same locale and night-mode override as in BriteTecManager, for callers without an
 * instance.
 */
internal fun createCustomContext(context: Context): Context =
    Configuration(context.resources.configuration).apply {
        val localeString = LocaleManager.getInstance().currentActiveLocaleLanguageString
        setLocale(Locale(localeString))
        // Clears only the night bits of uiMode, keeping the UI type bits, then sets the night bits
        // to YES or NO.
        uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()).or(
            if (isDarkModeBasedOnResourceColors(context)) {
                Configuration.UI_MODE_NIGHT_YES
            } else {
                Configuration.UI_MODE_NIGHT_NO
            }
        )
    }.let { context.createConfigurationContext(it) }
internal fun createNewOfferNotificationChannel(notificationManager: NotificationManagerCompat) {
    // Notification channels exist only from Android 8.0, so earlier versions return without doing
    // anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    notificationManager.createNotificationChannel(NotificationChannels.offerChannel())
}
/**
 * Resolves day_night_color with uiMode cleared and treats exactly Color.BLACK as dark; any other
 * color or any exception yields false.
 */
internal fun isDarkModeBasedOnResourceColors(context: Context): Boolean {
    return try {
        val baseConfig = Configuration(context.resources.configuration).apply {
            uiMode = 0 // Clear mode to get the base colors
        }
        val baseContext = context.createConfigurationContext(baseConfig)
        val resColor = baseContext.getColor(ColorRes.day_night_color)
        resColor == Color.BLACK
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
