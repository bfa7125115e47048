/*
 * Sends one quick-reply text for a ride in the background. doWork injects the network services,
 * reads the ride id and text that ChatBroadcastReceiver put into the input data, posts them as a
 * sent text message, and maps the result to WorkManager success, retry or failure.
 */
package cab.tallano.chat.impl.gallaro.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.chat.di.chatComponents
import app.network.request.asSafeCoroutineBuilder
import app.network2.ServiceInstances
import chat.gallaro.models.SendMessageResponse
import chat.mapper.asRequest
import chat.mapper.getGallaRoMessageEndpoint
import cab.tallano.chat.impl.ChatBroadcastReceiver
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import javax.inject.Inject
import result.NetworkResult

class ChatWorker(private val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

  @Inject
  lateinit var networkModule: ServiceInstances

  override suspend fun doWork(): Result {
    // Must run before networkModule is read; until then the lateinit field is unset and reading it
    // throws.
    appContext.chatComponents.inject(this)
    val rideId = inputData.getString(ChatBroadcastReceiver.CHAT_RIDE_ID_EXT) ?: "INVALID"
    val quickReply = inputData.getString(ChatBroadcastReceiver.CHAT_QUICK_REPLY_EXT) ?: ""
    val network = networkModule.tallanoInstance.POST(getGallaRoMessageEndpoint(rideId), SendMessageResponse::class.java)
      .setPostBody(EvveLixMessage.Sent(EvveLixMessageContent.Text(quickReply), state = StateHolder.Sent()).asRequest())
      .asSafeCoroutineBuilder()
    return when (network.execute()) {
      is NetworkResult.Failure<*> -> {
        // runAttemptCount starts at 0, so runs 0 to 3 retry and the fifth run (count 4) fails,
        // giving at most five POSTs.
        if (runAttemptCount > MAX_RUN_ATTEMPT) Result.failure()
        else Result.retry()
      }
      is NetworkResult.Success<*> -> Result.success()
    }
  }

  companion object {
    const val MAX_RUN_ATTEMPT = 3
  }
}
