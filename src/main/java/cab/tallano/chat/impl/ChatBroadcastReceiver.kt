/*
 * Turns a quick-reply broadcast into a background send. It queues ChatWorker with the ride id and
 * reply text as input data, waiting for a connected network, then dismisses the chat notification.
 * Nothing is queued unless both values are present and non-empty.
 */
package cab.tallano.chat.impl

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import cab.tallano.chat.impl.gallaro.data.ChatWorker

class ChatBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context != null && intent != null) {
      intent.extras?.let {
        val rideId = it.getString(CHAT_RIDE_ID_EXT)
        // A missing or empty ride id or reply text drops the broadcast silently, and the
        // notification stays visible.
        if (rideId != null && rideId.isNotEmpty()) {
          it.getString(CHAT_QUICK_REPLY_EXT)?.let { quickReply ->
            if (quickReply.isNotEmpty()) {
              val oneTimeWorkRequest =
                OneTimeWorkRequestBuilder<ChatWorker>()
                  .setInputData(
                    workDataOf(
                      CHAT_RIDE_ID_EXT to rideId,
                      CHAT_QUICK_REPLY_EXT to quickReply
                    )
                  )
                  .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                  .build()
              // The notification is cancelled as soon as the work is queued, not after the send
              // succeeds; with no id extra, Bundle.getInt returns 0 and that id is cancelled.
              WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
              context.getSystemService(NotificationManager::class.java)
                ?.cancel(it.getInt(CHAT_NOTIFICATION_ID))
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Ride id extra which tells which ride this chat notification belongs to.
     */
    const val CHAT_RIDE_ID_EXT = "RIDE_ID_EXT"

    /**
     * Key for the reply text, used both in the intent extras and in the worker input data.
     */
    const val CHAT_QUICK_REPLY_EXT = "QUICK_REPLY_EXT"

    const val CHAT_NOTIFICATION_ID = "NOTIFICATION_ID"
  }
}
