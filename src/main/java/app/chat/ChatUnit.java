/*
 * Defines the chat contract on top of the live-location chat API. Callers initialise it with a
 * location-permission view and send text, a quick reply or a coordinate pair. They can apply an
 * action to one message or to a list of message ids. Messages, unread messages, unread state,
 * quick replies, connection errors and HTTP error codes are all observed as Rx streams.
 */
package app.chat;

import cab.tallano.chat.api.model.QuickReply;
import cab.tallano.evvelix.domain.models.EvveLixMessage;
import cab.tallano.evvelix.domain.models.enums.EvveLixAction;

import java.util.List;

import app.chat.livelocation.LiveLocationChatApi;
import app.location.LocationPermissionView;

import io.reactivex.Observable;

public interface ChatUnit
extends LiveLocationChatApi {
    public void apply(EvveLixAction action);

    public void apply(List<Long> messageIds, EvveLixAction action);

    public Observable<Boolean> connectionError();

    @Override
    public Observable hasUnread();

    @Override
    public void init(LocationPermissionView locationPermissionView);

    public boolean isLiveLocationEnabled();

    @Override
    public Observable liveLocationSnackBarState();

    public Observable<List<EvveLixMessage>> messages();

    public void onChatUnitAttached(boolean attached);

    public Observable<List<QuickReply>> quickReplies();

    @Override
    public void release();

    /**
     * Coordinates arrive as floats here, so they carry less precision than the doubles an Android
     * Location holds.
     */
    public void send(float latitude, float longitude, LocationPermissionView locationPermissionView);

    public void send(QuickReply quickReply);

    public void send(String text);

    public Observable<Integer> sendHttpErrors();

    @Override
    public Observable showQuickChat();

    @Override
    public void stopLiveLocation();

    public void sync();

    public Observable<List<EvveLixMessage>> unreadMessages();
}
