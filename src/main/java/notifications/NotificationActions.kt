package notifications

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/**
 * The buttons of a notification that the app posts itself (a chat message's quick replies, or its
 * "view message"), for the package that posts it.
 */
class NotificationActions private constructor(val packageName: String, val actions: List<NotificationCompat.Action>) {

    class NotificationActionsBuilder {
        private val actions = mutableListOf<NotificationCompat.Action>()

        fun addAction(icon: Int, title: CharSequence, intent: PendingIntent) = apply {
            actions += NotificationCompat.Action(icon, title, intent)
        }

        fun build(packageName: String) = NotificationActions(packageName, actions.toList())
    }
}
