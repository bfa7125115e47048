/*
 * Serves the core messaging data source for ride chats, using a REST network module for requests
 * and an app event stream for incoming messages. Each request method builds a URL from a version
 * prefix plus an endpoint that holds the ride id taken from the chat id. It parses the body with
 * the current gson field and passes the request through createNetworkObservable, which sets
 * threading and wraps errors. Responses become core Message objects through two mapper objects
 * that look up the stored chat of lastRideId. So lastRideId must name a ride whose chat info is in
 * the store before any message can be mapped.
 */
package cab.snapp.chat.impl.cheetah.data;

import cab.snapp.EventManager;
import cab.snapp.chat.api.ChatIdHelper;
import cab.snapp.chat.api.ChatInfo;
import cab.snapp.chat.api.ChatInfoDataStore;
import cab.snapp.chat.api.model.GetPredefinedMessagesResponse;
import cab.snapp.chat.api.model.PlateNumber;
import cab.snapp.chat.api.model.TextContent;
import cab.snapp.chat.api.model.request.SendMessageRequest;
import cab.snapp.chat.api.model.response.GetAllMessagesResponse;
import cab.snapp.chat.api.model.response.LatestMessageResponse;
import cab.snapp.chat.api.model.response.LatestMessageResponseKt;
import cab.snapp.chat.api.model.response.MessageEntity;
import cab.snapp.chat.api.model.response.MessageEntityKt;
import cab.snapp.chat.api.model.response.SendMessageResponse;
import cab.snapp.snapp_core_messaging.data.MessagingDataSource;
import cab.snapp.snapp_core_messaging.data.SendMessageResult;
import cab.snapp.snapp_core_messaging.model.AbstractContent;
import cab.snapp.snapp_core_messaging.model.Message;
import cab.snapp.snappnetwork.NetworkModule;
import cab.snapp.snappnetwork.RequestBuilder;
import cab.snapp.snappnetwork.ResponseParser;
import cab.snapp.snappnetwork.model.ResponseModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagingDataLayer implements MessagingDataSource {
    /**
     * Only events of exactly this type are accepted by subscribeToRealTimeMessages; events of any
     * other type are filtered out.
     */
    public static final String MESSAGE_RECEIVED_EVENT = "gabriel_new_message";
    public static final Companion Companion = new Companion(null);
    private final NetworkModule networkModule;
    private final EventManager eventManager;
    private final ChatInfoDataStore chatInfoDataStore;

    /**
     * Every custom parser and the real-time mapping read this field when they run, so replacing it
     * through setGson affects all parsing done after that point.
     */
    private Gson gson = new Gson();
    /**
     * Ride whose stored chat info both mappers use to find the users and rebuild the chat id; only
     * setLastRideId changes it.
     */
    private String lastRideId = "";
    /**
     * Parses server time strings of the form year-month-day hour:minute:second in the device's
     * default time zone. The send methods and both mappers share it.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Built once in the constructor as inner classes, so they read lastRideId and
     * chatInfoDataStore fresh on every call.
     */
    private final Function2<MessageEntity, SimpleDateFormat, Message> messageEntityToCoreMessaging;
    private final Function2<LatestMessageResponse, SimpleDateFormat, Message> latestMessageResponseToCoreMessaging;

    public MessagingDataLayer(
        NetworkModule networkModule,
        EventManager eventManager,
        ChatInfoDataStore chatInfoDataStore
    ) {
        // Each check fails fast, with the parameter name, when a caller passes null.
        Intrinsics.checkNotNullParameter(networkModule, "networkModule");
        Intrinsics.checkNotNullParameter(eventManager, "eventManager");
        Intrinsics.checkNotNullParameter(chatInfoDataStore, "chatInfoDataStore");
        this.networkModule = networkModule;
        this.eventManager = eventManager;
        this.chatInfoDataStore = chatInfoDataStore;
        this.messageEntityToCoreMessaging = new MessageEntityToCoreMessaging();
        this.latestMessageResponseToCoreMessaging = new LatestMessageResponseToCoreMessaging();
    }

    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "<set-?>");
        this.gson = gson;
    }

    public final String getLastRideId() {
        return lastRideId;
    }

    /**
     * Unlike setGson there is no null check here; with a null id both mappers return null.
     */
    public final void setLastRideId(String str) {
        this.lastRideId = str;
    }

    /**
     * Requests run on a new thread and results arrive on the main thread. Any failure reaches
     * subscribers as a TallanoDataLayerError built from the network throwable.
     */
    private final synchronized <R extends ResponseModel> Observable<R> createNetworkObservable(RequestBuilder<R> requestBuilder) {

        // Because observeOn follows subscribeOn, each subscription runs its request on a fresh
        // thread. Every later map step in the callers, including the timeFormat parsing, runs on
        // the main thread.
        Observable<R> observable = requestBuilder.buildObservable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext((Throwable throwable) -> {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                return Observable.error(TallanoDataLayerError.Companion.fromNetworkThrowable(throwable));
            });
        Intrinsics.checkNotNullExpressionValue(observable, "requestBuilder.buildObse\u2026          )\n            }");
        return observable;
    }

    @Override
    public Single<List<Message>> getAllMessages(String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        // The URL is the rides version prefix followed by the all-messages endpoint for the ride
        // id that ChatIdHelper extracts from chatId.
        RequestBuilder requestBuilder = networkModule.GET(
                VersionsKt.getChatV1Rides() + EndpointsKt.getAllMessagesEndpoint(ChatIdHelper.Companion.getRideId(chatId)),
                GetAllMessagesResponse.class
            )
            .setCustomParser(new ResponseParser() {
                @Override
                public <E extends ResponseModel> E parseData(Class<E> responseModel, String responseBody) {
                    Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                    Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                    // Gson's result is cast to the requested type; the check after it makes the
                    // parse fail if Gson yields null.
                    E parsedModel = (E) getGson().fromJson(responseBody, responseModel);
                    Intrinsics.checkNotNullExpressionValue(parsedModel, "gson.fromJson(responseBody, responseModel)");
                    return parsedModel;
                }
            });
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder");

        // singleOrError turns the response stream into a Single; a stream that ends empty or emits
        // more than one item becomes an error.
        Single single = createNetworkObservable(requestBuilder)
                .singleOrError()
                .map(response -> {
                    Intrinsics.checkNotNullParameter(response, "response");
                    List<MessageEntity> messages = ((GetAllMessagesResponse) response).getMessages();
                    // A response with no messages list yields an empty list rather than an error.
                    if (messages == null) {
                        return new ArrayList<Message>();
                    }
                    // Entities that cannot be mapped to a core message are skipped
                    List<Message> coreMessages = new ArrayList<>();
                    // Server order is kept. For example, if one of three entities maps to null,
                    // the result holds the other two in their original order.
                    for (MessageEntity entity : messages) {
                        Message message = messageEntityToCoreMessaging.invoke(entity, timeFormat);
                        if (message != null) {
                            coreMessages.add(message);
                        }
                    }
                    return coreMessages;
                });
        Intrinsics.checkNotNullExpressionValue(single, "createNetworkObservable<\u2026          }\n            }");
        return single;
    }

    @Override
    public Single<Message> getLatestMessage(String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        RequestBuilder requestBuilder = networkModule.GET(
                        VersionsKt.getChatV1Rides() + EndpointsKt.getLatestMessageEndpoint(ChatIdHelper.Companion.getRideId(chatId)),
                        LatestMessageResponse.class
                )
                .setCustomParser(new ResponseParser() {
                    @Override
                    public <E extends ResponseModel> E parseData(Class<E> responseModel, String responseBody) {
                        Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                        E parsedModel = (E) getGson().fromJson(responseBody, responseModel);
                        Intrinsics.checkNotNullExpressionValue(parsedModel, "gson.fromJson(responseBody, responseModel)");
                        return parsedModel;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder");

        // Threading and error wrapping are the same as in getAllMessages; the one response goes
        // through the latest-message mapper with the shared timeFormat.
        Single single = createNetworkObservable(requestBuilder).singleOrError().map(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return latestMessageResponseToCoreMessaging.invoke((LatestMessageResponse) it, timeFormat);
        });
        Intrinsics.checkNotNullExpressionValue(single, "createNetworkObservable<\u2026timeFormat)\n            }");
        return single;
    }

    @Override
    public Single<SendMessageResult> sendMessage(String chatId, int uid, AbstractContent content) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(content, "content");
        // The request carries the sender uid and the core content, converted into the chat API's
        // content model.
        SendMessageRequest request = new SendMessageRequest();
        request.setUid(uid);
        request.setContent(cab.snapp.chat.api.model.AbstractContent.Companion.convertFromCoreModels(content));
        // Posts the request as the body to the send endpoint of the ride taken from chatId.
        RequestBuilder requestBuilder = this.networkModule.POST(VersionsKt.getChatV1Rides() + EndpointsKt.getSendMessageEndpoint(ChatIdHelper.Companion.getRideId(chatId)), SendMessageResponse.class).setPostBody(request).setCustomParser(new ResponseParser() {
            @Override
            public <E extends ResponseModel> E parseData(Class<E> responseModel, String responseBody) {
                Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                Object parsedModel = MessagingDataLayer.this.getGson().fromJson(responseBody, responseModel);
                Intrinsics.checkNotNullExpressionValue(parsedModel, "gson.fromJson(responseBody, responseModel)");
                return (E) parsedModel;
            }
        });
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder");
        Single single = this.createNetworkObservable(requestBuilder).singleOrError().map(response -> {
            Intrinsics.checkNotNullParameter(response, "response");
            SendMessageResponse sendMessageResponse = (SendMessageResponse) response;
            // The server time must match timeFormat. A parse failure or a null date makes the
            // Single fail instead of emitting a result.
            Date date = MessagingDataLayer.this.timeFormat.parse(sendMessageResponse.getData().getTime());
            Intrinsics.checkNotNull(date);
            // The result pairs the server's message id with the parsed time as epoch milliseconds
            // from Date.getTime.
            return new SendMessageResult(sendMessageResponse.getData().getId(), date.getTime());
        });
        Intrinsics.checkNotNullExpressionValue(single, "createNetworkObservable<\u2026          )\n            }");
        return single;
    }

    @Override
    public Single<SendMessageResult> sendTextMessage(String chatId, int uid, String text) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(text, "text");
        SendMessageRequest request = new SendMessageRequest();
        request.setUid(uid);
        // Same flow as sendMessage, except the content is always a TextContent built from text,
        // with no conversion from a core model.
        request.setContent((cab.snapp.chat.api.model.AbstractContent)(new TextContent(text)));
        RequestBuilder requestBuilder = this.networkModule.POST(VersionsKt.getChatV1Rides() + EndpointsKt.getSendMessageEndpoint(ChatIdHelper.Companion.getRideId(chatId)), SendMessageResponse.class).setPostBody(request).setCustomParser(new ResponseParser() {
            @Override
            public <E extends ResponseModel> E parseData(Class<E> responseModel, String responseBody) {
                Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                Object parsedModel = MessagingDataLayer.this.getGson().fromJson(responseBody, responseModel);
                Intrinsics.checkNotNullExpressionValue(parsedModel, "gson.fromJson(responseBody, responseModel)");
                return (E) parsedModel;
            }
        });
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder");
        Single single = this.createNetworkObservable(requestBuilder).singleOrError().map(response -> {
            Intrinsics.checkNotNullParameter(response, "response");
            SendMessageResponse sendMessageResponse = (SendMessageResponse) response;
            // The response is mapped exactly as in sendMessage: the time must parse with
            // timeFormat, or the Single fails.
            Date date = MessagingDataLayer.this.timeFormat.parse(sendMessageResponse.getData().getTime());
            Intrinsics.checkNotNull(date);
            return new SendMessageResult(sendMessageResponse.getData().getId(), date.getTime());
        });
        Intrinsics.checkNotNullExpressionValue(single, "createNetworkObservable<\u2026          )\n            }");
        return single;
    }

    @Override
    public Observable<Message> subscribeToRealTimeMessages() {
        // Only events of type MESSAGE_RECEIVED_EVENT that carry data pass. Their data must be a
        // JsonElement, since it is cast before Gson reads it into a MessageEntity.
        Observable observable = this.eventManager.getObservable().filter(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getEventType() != null && Intrinsics.areEqual(it.getEventType(), MESSAGE_RECEIVED_EVENT) && it.getData() != null;
        }).map(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return MessagingDataLayer.this.gson.fromJson((JsonElement) it.getData(), MessageEntity.class);
        }).distinct().flatMapMaybe(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // An event that maps to no message is dropped, so the stream goes on with the next one.
            return Maybe.fromCallable(() -> MessagingDataLayer.this.messageEntityToCoreMessaging.invoke((MessageEntity) it, MessagingDataLayer.this.timeFormat));
        });
        Intrinsics.checkNotNullExpressionValue(observable, "eventManager.observable\n\u2026timeFormat)\n            }");
        return observable;
    }

    /**
     * Uses the plain chat version prefix rather than the rides one and needs no chat id; the
     * parsed response is emitted as is, with no mapping.
     */
    public final Single<GetPredefinedMessagesResponse> getPredefinedMessages() {
        RequestBuilder requestBuilder = this.networkModule.GET(VersionsKt.getChatV1() + EndpointsKt.getPredefinedMessagesPathEndpoint(), GetPredefinedMessagesResponse.class).setCustomParser(new ResponseParser() {
            @Override
            public <E extends ResponseModel> E parseData(Class<E> responseModel, String responseBody) {
                Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                return (E) MessagingDataLayer.this.getGson().fromJson(responseBody, responseModel);
            }
        });
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder");
        Single single = this.createNetworkObservable(requestBuilder).singleOrError();
        Intrinsics.checkNotNullExpressionValue(single, "createNetworkObservable<\u2026         .singleOrError()");
        return single;
    }

    // Maps a message entity to a core message of the last ride's chat, or null if that chat is unknown
    private final class MessageEntityToCoreMessaging extends Lambda<Message>
            implements Function2<MessageEntity, SimpleDateFormat, Message> {
        @Override
        public final Message invoke(MessageEntity messageEntity, SimpleDateFormat simpleDateFormat) {
            Intrinsics.checkNotNullParameter(messageEntity, "messageEntity");
            Intrinsics.checkNotNullParameter(simpleDateFormat, "simpleDateFormat");
            // Read at call time, so each mapping uses the ride id that was set most recently.
            String lastRideId = MessagingDataLayer.this.getLastRideId();
            Message message = null;
            if (lastRideId != null) {
                // A ride with no stored chat leaves message null.
                ChatInfo chat = MessagingDataLayer.this.chatInfoDataStore.getChat(lastRideId);
                if (chat != null) {
                    ChatIdHelper.Companion chatIdHelper = ChatIdHelper.Companion;
                    // The other user must have a plate number, since it forms part of the chat id;
                    // checkNotNull throws when it is missing.
                    PlateNumber plateNumber = chat.getOtherUser().getPlateNumber();
                    Intrinsics.checkNotNull(plateNumber);
                    // The chat id is rebuilt from the ride id and plate number, and the current
                    // and other users come from the stored chat.
                    message = MessageEntityKt.toCoreMessageOrNull(messageEntity,
                            chatIdHelper.getChatId(lastRideId, plateNumber), simpleDateFormat, chat.getCurrentUser(),
                            chat.getOtherUser());
                }
            }
            return message;
        }

        MessageEntityToCoreMessaging() {
            // 2 is the function's arity, matching its two parameters.
            super(2);
        }
    }

    // Maps a latest-message response to a core message of the last ride's chat, or null if that chat is unknown
    private final class LatestMessageResponseToCoreMessaging extends Lambda<Message>
            implements Function2<LatestMessageResponse, SimpleDateFormat, Message> {
        @Override
        public final Message invoke(LatestMessageResponse latestMessageResponse, SimpleDateFormat simpleDateFormat) {
            Intrinsics.checkNotNullParameter(latestMessageResponse, "latestMessageResponse");
            Intrinsics.checkNotNullParameter(simpleDateFormat, "simpleDateFormat");
            // Same lookup as MessageEntityToCoreMessaging: the ride id is read at call time, the
            // chat comes from the store and a plate number is required.
            String lastRideId = MessagingDataLayer.this.getLastRideId();
            Message message = null;
            if (lastRideId != null) {
                ChatInfo chat = MessagingDataLayer.this.chatInfoDataStore.getChat(lastRideId);
                if (chat != null) {
                    ChatIdHelper.Companion chatIdHelper = ChatIdHelper.Companion;
                    PlateNumber plateNumber = chat.getOtherUser().getPlateNumber();
                    Intrinsics.checkNotNull(plateNumber);
                    // The chat id and both users are taken from the stored chat exactly as for
                    // message entities, so both paths give the same chat id for one ride.
                    message = LatestMessageResponseKt.toCoreMessageOrNull(latestMessageResponse,
                            chatIdHelper.getChatId(lastRideId, plateNumber), simpleDateFormat, chat.getCurrentUser(),
                            chat.getOtherUser());
                }
            }
            return message;
        }

        LatestMessageResponseToCoreMessaging() {
            super(2);
        }
    }

    /**
     * Holds no members besides its constructors; the public constructor that takes the marker only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
