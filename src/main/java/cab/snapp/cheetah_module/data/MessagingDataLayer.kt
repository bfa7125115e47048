/*
 * Fetches, sends and streams chat messages by building HTTP requests on the api client and by
 * reading pushed events from the event manager. Each request method gets a GET or POST with a
 * custom parser that reads the body into the response model with Gson, passes it through
 * createNetworkObservable for threading and error mapping, and narrows the result to a Single. The
 * constructor-supplied converters turn response entities into core Message objects, using a date
 * format held per thread. Real-time messages come from the event flow, filtered by event type,
 * parsed, de-duplicated and converted.
 */
package cab.snapp.cheetah_module.data

import android.annotation.SuppressLint

import app.network.request.RxRequestBuilder
import app.notifier.FlowNotifier as SnappEventManager
import cab.snapp.cheetah_module.Cheetah
import cab.snapp.cheetah_module.data.model.TextContent
import cab.tallano.cheetah_module.data.request.SendMessageRequest
import cab.tallano.cheetah_module.data.response.GetAllMessagesResponse
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.MessageEntity
import cab.tallano.core_messaging.domain.IMessageData
import cab.tallano.core_messaging.domain.SendMessageResponse
import cab.tallano.core_messaging.model.Message
import network.api.CustomParser
import network.api.ApiClient
import network.api.RequestBuilder as SnappNetworkRequestBuilder
import app.error.model.BaseResponse

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class MessagingDataLayer(
    private val networkModule: ApiClient,
    private val eventManager: SnappEventManager,
    private val messageEntityToCoreMessaging: (MessageEntity, SimpleDateFormat) -> Message?,
    private val latestMessageResponseToCoreMessaging: (LatestMessageResponse, SimpleDateFormat) -> Message?
) : IMessageData {


    /**
     * Requests run on a new thread and results arrive on the Android main thread. Any error is
     * replaced by a TallanoDataLayerError, so subscribers only ever see that type.
     */
    @Synchronized
    fun <R : BaseResponse> createNetworkObservable(requestBuilder: SnappNetworkRequestBuilder<R>): Observable<R> {
        return RxRequestBuilder(requestBuilder, requestBuilder.responseModel).buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { throwable: Throwable ->
                    Observable.error<R>(
                            TallanoDataLayerError.fromNetworkThrowable(throwable)
                    )
                }
    }

    /**
     * The path is the rides prefix plus the endpoint for the ride id that Cheetah.getRideId
     * derives from chatId.
     */
    override fun getAllMessages(chatId: String): Single<List<Message>> {

        val request = networkModule.GET(
                chatV1Rides + getAllMessagesEndpoint(Cheetah.getRideId(chatId)),
                GetAllMessagesResponse::class.java
        ).setCustomParser(object : CustomParser {
            // Reads the whole response body straight into the requested model class with a new
            // Gson instance.
            override fun <E : BaseResponse> parseData(responseModel: Class<E>, responseBody: String): E {
                return Gson().fromJson<E>(responseBody, responseModel)
            }

        })

        // singleOrError turns the one emitted response into the Single's value, and it errors if
        // none or more than one arrives.
        return createNetworkObservable(request).singleOrError()
            .map {
                // A missing messages list gives an empty list, and entities the converter maps to
                // null are dropped, so three entities with one null conversion give a two-element
                // list.
                it.messages?.map { messageEntityToCoreMessaging(it, timeFormat) }
                    ?.filterNotNull().orEmpty()
            }

    }

    override fun getLatestMessage(chatId: String): Single<Message> {
        val request = networkModule.GET(
            chatV1Rides + getLatestMessageEndpoint(Cheetah.getRideId(chatId)),
            LatestMessageResponse::class.java
        ).setCustomParser(object : CustomParser {
            override fun <E : BaseResponse> parseData(responseModel: Class<E>, responseBody: String): E {
                return Gson().fromJson<E>(responseBody, responseModel)
            }

        })

        // If the converter returns null, the non-null assertion throws inside map, and the Single
        // reports that as its error.
        return createNetworkObservable(request).singleOrError()
            .map { latestMessageResponseToCoreMessaging(it, timeFormat)!! }
    }


    /**
     * This method is not an IMessageData override. It uses the chatV1 prefix without a ride id and
     * returns the parsed response unconverted.
     */
    fun getPredefinedMessages(): Single<GetPredefinedMessagesResponse> {
        val request = networkModule.GET(
            chatV1 + getPredefinedMessagesPathEndpoint(),
            GetPredefinedMessagesResponse::class.java
        ).setCustomParser(object : CustomParser {
            override fun <E : BaseResponse> parseData(responseModel: Class<E>, responseBody: String): E {
                return Gson().fromJson<E>(responseBody, responseModel)
            }

        })

        return createNetworkObservable(request).singleOrError()
    }

    /**
     * The body carries the sender uid and the text wrapped as TextContent. The reply is parsed
     * into the module's own response type and then mapped to the core SendMessageResponse.
     */
    override fun sendTextMessage(chatId: String, uid: Int, text: String): Single<SendMessageResponse> {
        val sendMessageRequest = SendMessageRequest()
        sendMessageRequest.uid = uid
        sendMessageRequest.content =
            TextContent(
                text
            )
        // The module's response class is fully qualified because the imported core
        // SendMessageResponse has the same simple name.
        val request = networkModule.POST(
            chatV1Rides + getSendMessageEndpoint(Cheetah.getRideId(chatId)),
            cab.snapp.cheetah_module.data.response.SendMessageResponse::class.java
        ).setPostBody(
            sendMessageRequest
        ).setCustomParser(object : CustomParser {
            override fun <E : BaseResponse> parseData(responseModel: Class<E>, responseBody: String): E {
                return Gson().fromJson<E>(responseBody, responseModel)
            }
        })

        return createNetworkObservable(request).singleOrError()
            .map {
                // The server time string is parsed with the yyyy-MM-dd HH:mm:ss pattern in the
                // device zone and stored as epoch milliseconds. A string that does not match
                // throws ParseException, which fails the Single.
                return@map SendMessageResponse(it.data.id, timeFormat.parse(it.data.time)!!.time)
            }

    }

    /**
     * With no locale or zone given, device defaults apply, which is why the lint check is
     * suppressed on the class. SimpleDateFormat is not thread-safe, so each thread gets its own.
     */
    private val timeFormats = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    /**
     * Returns the calling thread's own instance, which is created on that thread's first access.
     */
    private val timeFormat: SimpleDateFormat
        get() = timeFormats.get()!!


    /**
     * Returning an empty observable from concatMap drops an event that fails to parse or convert
     * without ending the stream. distinct keeps every entity seen during the subscription and
     * compares them with equals and hashCode, so an entity that repeats is emitted only once.
     */
    override fun subscribeToRealTimeMessages(): Observable<Message> {

        return eventManager.eventFlow.asObservable()
            .filter { it.eventType != null && it.eventType == MESSAGE_RECEIVED_EVENT && it.data != null }
            .concatMap {
                // Only JsonParseException is caught here, and Gson's syntax errors are a subclass
                // of it.
                val entity = try {
                    Gson().fromJson(it.data, MessageEntity::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (entity == null) Observable.empty<MessageEntity>() else Observable.just(entity)
            }
            .distinct()
            .concatMap {
                val message = messageEntityToCoreMessaging(it, timeFormat)
                if (message == null) Observable.empty<Message>() else Observable.just(message)
            }
    }

    companion object {
        /**
         * This is the eventType value that the real-time filter accepts.
         */
        const val MESSAGE_RECEIVED_EVENT = "gabriel_new_message"
    }


}
