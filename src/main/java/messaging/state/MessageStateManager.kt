/*
 * Reads and writes message lifecycle states through a repository, converting between `State`
 * objects and their integer keys. `getState` maps the stored key back through
 * `MessageState.createOrNull`. `onStateChanged` logs the transition and persists the key in a
 * fire-and-forget subscription.
 */
package messaging.state

import android.annotation.SuppressLint
import app.common.callbacks.GalmelorLogger
import app.passage.GalmelorRepository
import javax.inject.Inject
import io.reactivex.Single

class MessageStateManager @Inject constructor(
    private val galmelorMessageRepository: GalmelorRepository
) {

    fun getState(messageId: String): Single<MessageState.State> {
        // An unknown stored key makes `createOrNull` return null, and the `!!` then throws inside
        // the stream.
        return galmelorMessageRepository.getState(messageId).map { stateKey ->
            MessageState.createOrNull(messageId, stateKey)!!
        }.toSingle()
    }

    @SuppressLint("CheckResult")
    fun onStateChanged(state: MessageState.State) {
        GalmelorLogger.log(
            TAG, "Message with id: " + state.messageId + " " +
                    "is changed to " + state.javaClass.simpleName
        )
        // The subscription is not kept. Errors are only printed, so callers get no signal about
        // whether the update succeeded.
        galmelorMessageRepository.updateState(state.messageId, state.stateKey)
            .subscribe({ }, { it.printStackTrace() })
    }

    companion object {
        private val TAG = MessageStateManager::class.java.simpleName
    }
}
