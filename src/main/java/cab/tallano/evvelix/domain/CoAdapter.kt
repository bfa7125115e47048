package cab.tallano.evvelix.domain

import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse

/**
 * The chat's server calls as suspend functions (the Kotlin form of CoAdapter.java, whose
 * decompiled mangled names its implementers and callers don't use).
 */
interface CoAdapter : EvveLixAdapter {
    suspend fun sendMessage(
        chatId: String,
        message: EvveLixMessage
    ): Result<EvveLixResponseState<EvveLixSendResponse>>

    suspend fun acknowledge(
        chatId: String,
        realtimeIds: List<Long>?,
        bulkIds: List<Long>?
    ): Result<EvveLixAcknowledgeResponse>

    suspend fun getMessages(chatId: String): Result<List<EvveLixMessage>>
}
