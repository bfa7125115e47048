package notification

import androidx.core.app.NotificationCompat

/**
 * The app's one ongoing notification (the foreground service's), which the ride's notification
 * fills in: its builder is kept between updates.
 */
interface AppNotificationManager {
    /**
     * Applies [notificationBuilder] to the kept builder (a new one when [forceRecreate]) and posts it.
     */
    fun updateNotification(forceRecreate: Boolean, notificationBuilder: (NotificationCompat.Builder) -> Unit)

    /** Posts the kept builder again, as it stands. */
    fun forceUpdate()

    fun cancelNotification()
}
