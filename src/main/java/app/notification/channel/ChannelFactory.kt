package app.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The in-app call's notification channels, under the ids the call notification posts to: one that
 * rings for a call that needs the passenger, and a gentle one for the call's later updates.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelFactory {
    fun createInAppCallChannel(): NotificationChannel =
        NotificationChannel("cab.tallano.passenger.call.ANDROID", "Calls", NotificationManager.IMPORTANCE_HIGH).apply {
            setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build(),
            )
        }

    fun createGentleCallChannel(): NotificationChannel =
        NotificationChannel("cab.tallano.passenger.call.gentle.ANDROID", "Ongoing calls", NotificationManager.IMPORTANCE_LOW)

    /** A call shows on the lock screen in full. */
    fun configureChannel(channel: NotificationChannel) {
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
    }
}
