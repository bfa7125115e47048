package cab.tallano.passenger.services;

import cab.tallano.passenger.helpers.PushNotificationCallbacksImpl;
import dagger.internal.Factory;

/**
 * Stateless factory: the single INSTANCE is shared, but every get call builds a new
 * PushNotificationCallbacksImpl (the push message handler).
 */
public final class PushMessageHandlerFactory implements Factory<PushNotificationCallbacksImpl> {
    public static final PushMessageHandlerFactory INSTANCE = new PushMessageHandlerFactory();

    @Override
    public PushNotificationCallbacksImpl get() {
        return newInstance();
    }

    public static PushMessageHandlerFactory create() {
        return INSTANCE;
    }

    public static PushNotificationCallbacksImpl newInstance() {
        return new PushNotificationCallbacksImpl();
    }
}
