/*
 * Owns the one notification the foreground service shows and posts every update under a fixed id.
 * Construction creates the channel. updateNotification builds a NotificationCompat.Builder once
 * and keeps it, so callers change it before each post and forceUpdate reposts the same builder.
 */
package cab.tallano.core.foreground

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import notification.NotificationChannels
import notification.AppNotificationManager
import app.ui.extensions.PermissionUtils
import app.resources9.DrawableIds
import cab.tallano.passenger.PassengerStringResources

import crashlytics.CrashlyticsLogger

import cab.tallano.report.crashlytics.CrashlyticsProviders

@SuppressLint("MissingPermission")
class ForegroundNotificationManager(
    private val context: Context,
    private val crashlytics: CrashlyticsLogger
) : AppNotificationManager {

    /**
     * Set by the first updateNotification call or by a forced recreate; forceUpdate needs it set,
     * or the lateinit access throws.
     */
    private lateinit var builder: NotificationCompat.Builder
    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        createNotificationChannel(notificationManager)
    }

    override fun cancelNotification() {
        notificationManager.cancel(FOREGROUND_SERVICE_NOTIFICATION_ID)
    }

    override fun forceUpdate() {
        val notification = builder.build()
        notificationManager.notify(FOREGROUND_SERVICE_NOTIFICATION_ID, notification)
    }

    override fun updateNotification(forceRecreate: Boolean, notificationBuilder: NotificationCompat.Builder.() -> Unit) {
        // Because the builder is kept, earlier callers' changes stay until forceRecreate resets it
        // to the base title, text, icon and priority.
        if (!this::builder.isInitialized || forceRecreate) {
            this.builder = NotificationCompat.Builder(context, "ForegroundServiceChannel")
                .apply {
                    setContentTitle(context.getString(PassengerStringResources.foreground_service_title))
                    setContentText(context.getString(PassengerStringResources.foreground_service_message))
                    setSmallIcon(DrawableIds.common_ic_notification)
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                }
        }

        this.builder.apply {
            notificationBuilder.invoke(this)
            // Set again after the caller's block so a caller cannot replace the small icon or the
            // immediate foreground behavior.
            setSmallIcon(DrawableIds.common_ic_notification)
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }

        try {
            val hasPermission = PermissionUtils.isPermissionGranted(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )

            // Without POST_NOTIFICATIONS the post is skipped silently, but the builder still keeps
            // the caller's changes.
            if (hasPermission) {
                notificationManager.notify(FOREGROUND_SERVICE_NOTIFICATION_ID, this.builder.build())
            }
        } catch (exception: Exception) {
            // A failure while checking the permission or posting is logged as non-fatal and not
            // rethrown.
            crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica)
        }
    }

    companion object {

        /**
         * Shared by cancel, forceUpdate and updateNotification so they all act on one
         * notification.
         */
        const val FOREGROUND_SERVICE_NOTIFICATION_ID = 3241

        // Removes leftover "ForegroundServiceChannel_*" channels and creates the current one
        fun createNotificationChannel(manager: NotificationManagerCompat) {
            // Notification channels exist only from Android 8.0 (API 26); below that nothing
            // happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    manager.notificationChannels
                        .filter {
                            it.id.startsWith("ForegroundServiceChannel_") &&
                                it.id != "ForegroundServiceChannel"
                        }
                        .forEach {
                            // Each channel has its own try, so one failed delete does not stop the
                            // rest; cancelAll runs before each delete and clears all of this app's
                            // notifications.
                            try {
                                manager.cancelAll()
                                manager.deleteNotificationChannel(it.id)
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }

                    // Runs after the cleanup; the outer catch covers both listing the channels and
                    // this create.
                    manager.createNotificationChannel(
                        NotificationChannels.foregroundServiceChannel()
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
