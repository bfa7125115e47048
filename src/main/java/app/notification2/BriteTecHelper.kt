/*
 * Posts a ride-channel notification that opens a deep link, optionally with action buttons. A
 * single shared instance builds a back-stack PendingIntent from the deep link. It then either
 * hands that intent straight to the application's notification manager, or first assembles
 * actions: one broadcast to the chat receiver per quick reply, or a single view-message button
 * that reuses the deep-link intent. Nothing is posted while the application's notification manager
 * is null.
 */
package app.notification2

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import cab.tallano.chat.impl.ChatBroadcastReceiver
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import notifications.NotificationActions.NotificationActionsBuilder

class BriteTecHelper private constructor() {
    @SuppressLint("LongMethodIssue")
    fun handleNotification(context: Context, notificationId: Int, notificationTitle: String?, body: String?,
        deepLink: String?, vibrationPattern: LongArray?, hasActions: Boolean, quickReplies: List<String>? = null, rideId: String = "") {
        if (BaseApplication.notificationManager != null) {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            val stackBuilder = TaskStackBuilder.create(context)
            // Synthesizes the target's declared parent activities beneath it, so Back from the
            // opened screen returns through them.
            stackBuilder.addNextIntentWithParentStack(deepLinkIntent)
            // Every call uses request code 0, so matching intents differ only by their deep-link
            // URI. FLAG_UPDATE_CURRENT refreshes an existing match instead of creating a new one.
            val pendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            if (hasActions) {
                val builder = NotificationActionsBuilder()
                // Quick replies need both a list and a ride id. A non-null empty list with a ride
                // id adds no action at all. A missing list or an empty id falls back to one
                // view-message button.
                if (quickReplies != null && rideId.isNotEmpty()) {
                    for (i in quickReplies.indices) {
                        val quickReply = quickReplies[i]
                        val replyIntent = Intent(context, ChatBroadcastReceiver::class.java)
                        replyIntent.putExtra("QUICK_REPLY_EXT", quickReply)
                        replyIntent.putExtra("RIDE_ID_EXT", rideId)
                        replyIntent.putExtra("NOTIFICATION_ID", notificationId)
                        // The replies differ only in extras, which PendingIntent matching ignores.
                        // Request code i keeps each one distinct. FLAG_ONE_SHOT lets each reply
                        // fire only once. FLAG_CANCEL_CURRENT replaces any earlier one with these extras.
                        val replyPendingIntent = PendingIntent.getBroadcast(context, i, replyIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT)
                        builder.addAction(0, quickReply, replyPendingIntent)
                    }
                } else {
                    builder.addAction(
                        0,
                        context.getString(PassengerStringResources.notification_chat_view_message),
                        pendingIntent)
                }

                BaseApplication.notificationManager.showNotificationOnRideChannelWithActions(
                    null,
                    notificationId,
                    notificationTitle, body, DrawableIds.common_ic_notification,
                    pendingIntent, builder.build(context.packageName), vibrationPattern)
            } else {
                BaseApplication.notificationManager.showNotificationOnRideChannel(
                    null,
                    notificationId,
                    notificationTitle, body, DrawableIds.common_ic_notification,
                    pendingIntent,
                    vibrationPattern
                )
            }
        }
    }

    companion object {
        /**
         * Created lazily on first access and then shared; the private constructor leaves this as
         * the only way to get an instance.
         */
        @JvmStatic
        val instance: BriteTecHelper by lazy { BriteTecHelper() }
    }
}
