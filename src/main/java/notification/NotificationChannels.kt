package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.buzzing.BuzzingConstants

/**
 * The app's notification channels that its notifiers create before they post (Android 8 and later).
 */
object NotificationChannels {

    /**
     * The driver-arrived buzzing: a heads-up notice whose vibration the buzzing manager plays itself.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun buzzingChannel(): NotificationChannel =
        NotificationChannel(
            BuzzingConstants.BUZZING_CHANNEL_ID,
            BuzzingConstants.BUZZING_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            enableVibration(false)
            setSound(null, null)
        }

    /**
     * The foreground service's ongoing notification, which the ride's notification fills in.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun foregroundServiceChannel(): NotificationChannel =
        NotificationChannel("ForegroundServiceChannel", "ForegroundServiceChannel", NotificationManager.IMPORTANCE_HIGH)

    /**
     * A driver's new offer for the requested ride.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun offerChannel(): NotificationChannel =
        NotificationChannel("RideNewOfferNotificationChannelId", "RideNewOfferNotificationChannelId", NotificationManager.IMPORTANCE_HIGH)

    /**
     * The ride's own notices, such as the offer to rate the ride while it goes on.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun gallaRoRatingChannel(): NotificationChannel =
        NotificationChannel("RideSpecificNotifications", "RideSpecificNotifications", NotificationManager.IMPORTANCE_HIGH)
}
