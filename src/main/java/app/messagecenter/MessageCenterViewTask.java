/*
 * Runnable that runs one of two static MessageCenterView actions for a given view, selected by the
 * int passed at construction.
 */
package app.messagecenter;

import cab.tallano.retention.messagecenter.impl.units.MessageCenterView;

public final class MessageCenterViewTask implements Runnable {
    public final int type;
    public final MessageCenterView messageCenterView;

    public MessageCenterViewTask(MessageCenterView messageCenterView, int i) {
        this.type = i;
        this.messageCenterView = messageCenterView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageCenterView messageCenterView = this.messageCenterView;
        // 0 refreshes the messages; any other value, such as 1, removes all of them.
        switch (this.type) {
            case 0:
                MessageCenterView.refreshMessagesLambda(messageCenterView);
                return;
            default:
                MessageCenterView.removeAllMessagesLambda(messageCenterView);
                return;
        }
    }
}
