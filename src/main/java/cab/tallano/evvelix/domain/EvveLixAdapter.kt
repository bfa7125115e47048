/*
 * Bridges an Rx-style adapter to the coroutine adapter contract. The extension wraps the receiver
 * in an anonymous CoAdapter. Realtime observation is forwarded as is. Each request method suspends
 * on the receiver's reactive result through the rx2 await and returns a Result. Only cancellation
 * is rethrown.
 */
package cab.tallano.evvelix.domain

import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.cancellation.CancellationException

/**
 * What both adapter forms share: the server's live messages handed to the chat.
 */
interface EvveLixAdapter {
    fun observeRealtimeMessages(evveLix: MessageHandler)
}

/**
 * Every call delegates to the receiver, so the wrapper keeps no state of its own.
 */
internal fun RxAdapter.asCoAdapter() = object : CoAdapter {
    override fun observeRealtimeMessages(messageHandler: MessageHandler) =
        this@asCoAdapter.observeRealtimeMessages(messageHandler)

    override suspend fun acknowledge(
        chatId: String,
        realtimeIds: List<Long>?,
        bulkIds: List<Long>?
    ): Result<EvveLixAcknowledgeResponse> = try {
        Result.success(
            this@asCoAdapter.acknowledge(
                chatId = chatId,
                realtimeIds = realtimeIds,
                bulkIds = bulkIds
            ).await()
        )
    } catch (e: CancellationException) {
        // CancellationException is a subclass of Exception, so this clause must come before the
        // general one; otherwise a cancelled coroutine would get a failed Result instead of
        // stopping.
        throw e
    } catch (e: Exception) {
        // Any Exception other than cancellation becomes a failed Result, so callers inspect the
        // Result instead of catching.
        Result.failure(e)
    }

    override suspend fun getMessages(chatId: String): Result<List<EvveLixMessage>> = try {
        Result.success(this@asCoAdapter.getMessages(chatId).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun sendMessage(
        chatId: String,
        message: EvveLixMessage
    ): Result<EvveLixResponseState<EvveLixSendResponse>> = try {
        Result.success(
            this@asCoAdapter.sendMessage(
                chatId = chatId,
                message = message
            ).await()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
