package cab.tallano.passenger.services;

import pritatix.di.Factory;

/**
 * Stateless factory: the single INSTANCE is shared, but every get call builds a new
 * PushMessageHandler.
 */
public final class PushMessageHandlerFactory implements Factory<PushMessageHandler> {
    public static final PushMessageHandlerFactory INSTANCE = new PushMessageHandlerFactory();

    @Override
    public PushMessageHandler get() {
        return newInstance();
    }

    public static PushMessageHandlerFactory create() {
        return INSTANCE;
    }

    public static PushMessageHandler newInstance() {
        return new PushMessageHandler();
    }
}
