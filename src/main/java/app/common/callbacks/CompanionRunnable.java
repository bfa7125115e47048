package app.common.callbacks;

import Cz.a_2;

import messaging.state.MessageStateManager;

/**
 * kind picks the companion that is touched: 0 for GalmelorEventMessaging, 1 for MessageStateManager.
 * Any other value does nothing.
 */
public final class CompanionRunnable implements a_2 {
    public final int kind;

    public CompanionRunnable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        final int n = this.kind;
        // Only reads the companion object, which loads its class
        if (n == 0) {
            GalmelorEventMessaging.Companion companion = GalmelorEventMessaging.Companion;
            return;
        }
        if (n != 1) {
            return;
        }
        MessageStateManager.Companion companion = MessageStateManager.Companion;
    }
}
