package cab.tallano.cheetah_module.data;

import androidx.lifecycle.LiveData;

import cab.tallano.core_messaging.model.Message;

/**
 * One ride's chat on the messaging library, with its chat id and user bound.
 */
public interface ICoreMessagingProxy {
    void fetchAndUpdateAllMessages();

    LiveData<java.util.List<Message>> getMessages();

    void initiateNewChat();

    LiveData<Boolean> isConnectedToServer();

    LiveData<Message> isNewNotification();

    LiveData<Boolean> isUnread();

    void sendTextMessage(String text);

    void updateLastNotificationMessage();

    void updateLastReadMessage();
}
