package cab.tallano.evvelix.domain

import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse
import io.reactivex.Single

/**
 * The chat's server calls as Rx sources (the Kotlin form of RxAdapter.java, whose acknowledge
 * is a suspend function that Java can't declare).
 */
interface RxAdapter : EvveLixAdapter {
    fun sendMessage(chatId: String, message: EvveLixMessage): Single<EvveLixResponseState<EvveLixSendResponse>>

    suspend fun acknowledge(
        chatId: String,
        realtimeIds: List<Long>?,
        bulkIds: List<Long>?
    ): Single<EvveLixAcknowledgeResponse>

    fun getMessages(chatId: String): Single<List<EvveLixMessage>>
}
