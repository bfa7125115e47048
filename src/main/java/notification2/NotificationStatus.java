package notification2;

import kotlinx.coroutines.flow.Flow;

/**
 * Provides notification-related status.
 */
public interface NotificationStatus {

    /**
     * Whether the message center is available.
     */
    boolean isMessageCenterAvailable();

    /**
     * Emits whether there is a notification.
     */
    Flow<Boolean> hasNotification();
}
