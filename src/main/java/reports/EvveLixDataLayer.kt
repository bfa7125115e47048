/*
 * Bridges the chat domain's CoAdapter to the network layer and a realtime event stream: it
 * acknowledges messages, fetches history, sends messages and delivers live incoming messages. Each
 * request method builds a call on the Tallano instance from ServiceInstances, runs it with
 * asSafeCoroutineBuilder().execute() and turns the NetworkResult into a Kotlin Result. Fetched
 * history and every realtime message push reply suggestions through repliesCallBack, while server
 * errors on send report their code through errorsCallBack. Live messages travel from eventFlow
 * through ChatEventFlow's filter, ChatMessageFlow's gson parsing and distinctUntilChanged into
 * RealtimeMessageCollector, inside a coroutine launched in the supplied scope.
 */
package reports

import app.ack.RideEvent
import result.NetworkResult
import app.network.request.asSafeCoroutineBuilder
import app.network2.ServiceInstances
import app.notifier.FlowNotifier
import chat.gallaro.models.AckMessageResponse
import chat.gallaro.models.AckRequest
import chat.gallaro.models.GetMessagesResponse
import chat.gallaro.models.MessageItemResponse
import chat.gallaro.models.PredefinedMessageResponse
import chat.gallaro.models.SendMessageResponse
import chat.mapper.asEvveLixMessage
import chat.mapper.asRequest
import chat.mapper.map
import chat.mapper.getGallaRoAckMessageEndpoint
import chat.mapper.getGallaRoMessageEndpoint
import cab.tallano.evvelix.domain.CoAdapter
import cab.tallano.evvelix.domain.MessageHandler
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.res.EvveLixAcknowledgeResponse
import cab.tallano.evvelix.domain.models.res.EvveLixResponseErrorType
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * repliesCallBack receives the predefined replies and the smart replies, and either list may be
 * null; errorsCallBack receives the server error code from a failed send.
 */
class EvveLixDataLayer(
    private val networkModules: ServiceInstances,
    private val eventManagerFlowNotifier: FlowNotifier,
    private val gson: Gson,
    private val scope: CoroutineScope,
    private val repliesCallBack: (
        predefinedResponses: List<PredefinedMessageResponse>?,
        smartRepliesResponse: List<String>?
    ) -> Unit,
    private val errorsCallBack: (errorCode: Int) -> Unit
) : CoAdapter {

    /**
     * Either id list may be null and is placed in the AckRequest body as given.
     */
    override suspend fun acknowledge(
        rideId: String,
        deliveredMessageIds: List<Long>?,
        readMessageIds: List<Long>?
    ): Result<EvveLixAcknowledgeResponse> {
        val ackMessageEndpoint = networkModules.getTallanoInstance()
            .POST(getGallaRoAckMessageEndpoint(rideId), AckMessageResponse::class.java)
            .setPostBody(
                AckRequest(
                    deliveredIds = deliveredMessageIds,
                    readIds = readMessageIds
                )
            )
            .asSafeCoroutineBuilder()
            .execute()
        // A failed request is reported as a success with two empty lists, so callers cannot tell a
        // failure from an acknowledgement that confirmed no ids.
        return when (ackMessageEndpoint) {
            is NetworkResult.Success<AckMessageResponse> -> Result.success(
                EvveLixAcknowledgeResponse(
                    deliveredMessageIds = ackMessageEndpoint.data.data.deliveredMessageIds,
                    readMessageIds = ackMessageEndpoint.data.data.readMessageIds
                )
            )

            is NetworkResult.Failure -> Result.success(
                EvveLixAcknowledgeResponse(
                    deliveredMessageIds = emptyList(),
                    readMessageIds = emptyList()
                )
            )
        }
    }

    override suspend fun getMessages(rideId: String): Result<List<EvveLixMessage>> {
        val messageEndpoint = networkModules.getTallanoInstance()
            .GET(getGallaRoMessageEndpoint(rideId), GetMessagesResponse::class.java)
            .asSafeCoroutineBuilder()
            .execute()
        return when (messageEndpoint) {
            is NetworkResult.Success<GetMessagesResponse> -> {
                // Runs on every successful fetch before the messages are returned, even when both
                // lists are null; null entries are stripped from the smart replies first.
                repliesCallBack.invoke(
                    messageEndpoint.data.predefines,
                    messageEndpoint.data.smartReplies?.filterNotNull()
                )
                // A response with no messages list yields an empty list rather than a failure.
                Result.success(
                    messageEndpoint.data.messages?.map {
                        it.asEvveLixMessage(gson)
                    } ?: emptyList()
                )
            }

            is NetworkResult.Failure -> Result.failure(messageEndpoint.error)
        }
    }

    /**
     * Returns at once; the collection runs in scope until the scope is cancelled or the event flow
     * completes, and each call starts another independent collection.
     */
    override fun observeRealtimeMessages(messageHandler: MessageHandler) {
        scope.launch {
            // distinctUntilChanged drops a parsed message only when it equals the one directly
            // before it, so repeated deliveries of the same event are passed on once.
            ChatMessageFlow(ChatEventFlow(eventManagerFlowNotifier.eventFlow)).distinctUntilChanged().collect(
                RealtimeMessageCollector(messageHandler)
            )
        }
    }

    override suspend fun sendMessage(
        rideId: String,
        evveLixMessage: EvveLixMessage
    ): Result<EvveLixResponseState<EvveLixSendResponse>> {
        val sendMessageSrc = networkModules.getTallanoInstance()
            .POST(getGallaRoMessageEndpoint(rideId), SendMessageResponse::class.java)
            .setPostBody(evveLixMessage.asRequest())
            .asSafeCoroutineBuilder()
            .execute()
        // A message without a local id is mapped with -1, so the send response can still be tied
        // back to the local message.
        val localId = evveLixMessage.localId ?: -1L
        // Always returns Result.success. A send failure is carried as EvveLixResponseState.Error
        // instead.
        return when (sendMessageSrc) {
            is NetworkResult.Success<SendMessageResponse> -> Result.success(
                EvveLixResponseState.Success(sendMessageSrc.data.map(localId))
            )

            is NetworkResult.Failure -> {
                // Only ServerErrorException gets code-specific handling; every other error becomes
                // Failed with no code.
                val throwable = (sendMessageSrc.error as NetworkErrorException)
                val errorType: EvveLixResponseErrorType = when (throwable) {
                    is NetworkErrorException.ServerErrorException -> {
                        val errorCode = throwable.errorCode
                        // A missing code reaches the callback as 0, while the Failed type below
                        // keeps the original, possibly null, code.
                        errorsCallBack.invoke(errorCode ?: 0)
                        // The error body may still carry a send response under "data"
                        val error = throwable.errorModel?.rawResponse.takeIf {
                            !it.isNullOrBlank()
                        }?.let {
                            // Blank text, text that is not a JSON object, or an object with no
                            // "data" key gives null; only the JsonParser step sits inside
                            // runCatching, so the gson conversion of "data" is not wrapped.
                            runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull()?.takeIf { jsonElement ->
                                jsonElement.has("data")
                            }?.get("data")?.let { dataStr ->
                                gson.fromJson(dataStr, SendMessageResponse::class.java)
                            }
                        }
                        // For example, code 415 with a parsed body gives NotSupported holding that
                        // body mapped with localId, 422 gives Prevented, and 500 gives Failed(500,
                        // message).
                        when (errorCode) {
                            HTTP_CODE_NOT_SUPPORTED -> EvveLixResponseErrorType.NotSupported(
                                responseBody = error?.let { errResponse ->
                                    errResponse.map(localId)
                                }
                            )

                            HTTP_CODE_PREVENTED -> EvveLixResponseErrorType.Prevented()
                            else -> EvveLixResponseErrorType.Failed(errorCode, throwable.message)
                        }
                    }

                    else -> EvveLixResponseErrorType.Failed(null, throwable.message)
                }
                Result.success(
                    EvveLixResponseState.Error(
                        errorType = errorType
                    )
                )
            }
        }
    }

    // Lets through only new-message events that carry data
    private class ChatEventFlow(
        private val flow: Flow<RideEvent>
    ) : Flow<RideEvent> {
        /**
         * Cold wrapper: each collect subscribes to the upstream flow anew and passes values
         * through the filtering collector.
         */
        override suspend fun collect(collector: FlowCollector<RideEvent>) {
            flow.collect(ChatEventFilterCollector(collector))
        }

        private class ChatEventFilterCollector(
            private val collector: FlowCollector<RideEvent>
        ) : FlowCollector<RideEvent> {
            override suspend fun emit(value: RideEvent) {
                when {
                    // Events with a null type stop here; events of any other type, or a
                    // new-message event without data, fall through the when and are dropped as
                    // well.
                    value.eventType == null -> return
                    value.eventType == "gabriel_new_message" && value.data != null ->
                        collector.emit(value)
                }
            }
        }
    }

    // Forwards the smart replies and hands each received message to the handler
    private inner class RealtimeMessageCollector(
        private val handler: MessageHandler
    ) : FlowCollector<MessageItemResponse> {
        override suspend fun emit(value: MessageItemResponse) {
            // Realtime events carry no predefined replies, so null is passed for them on every
            // message.
            repliesCallBack(null, value.smartReplies)
            val message = value.asEvveLixMessage(gson)
            // The handler receives every parsed message as EvveLixMessage.Received.
            handler.handleNewMessage(message as EvveLixMessage.Received)
        }
    }

    // Parses the data of each event into a message item
    private inner class ChatMessageFlow(
        private val flow: Flow<RideEvent>
    ) : Flow<MessageItemResponse> {
        override suspend fun collect(collector: FlowCollector<MessageItemResponse>) {
            flow.map {
                // Each event that passed the filter has non-null data, which gson parses into a
                // MessageItemResponse.
                gson.fromJson(it.data, MessageItemResponse::class.java)
            }.collect(ChatMessageMapCollector(collector))
        }

        private inner class ChatMessageMapCollector(
            private val collector: FlowCollector<MessageItemResponse>
        ) : FlowCollector<MessageItemResponse> {
            /**
             * Passes each parsed item downstream unchanged.
             */
            override suspend fun emit(value: MessageItemResponse) {
                collector.emit(value)
            }
        }
    }

    companion object {
        /**
         * Compared against the errorCode of a ServerErrorException in sendMessage to pick
         * NotSupported or Prevented.
         */
        const val HTTP_CODE_NOT_SUPPORTED = 415
        const val HTTP_CODE_PREVENTED = 422
    }
}
