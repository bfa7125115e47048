package deeplink;

import app.deeplink.DeeplinkHandler;

import dagger.internal.Factory;

/**
 * Shared factory instance; get() returns a new DeeplinkHandler on each call.
 */
public final class DeeplinkHandlerFactory implements Factory<DeeplinkHandler> {
    public static final DeeplinkHandlerFactory INSTANCE = new DeeplinkHandlerFactory();

    public static DeeplinkHandlerFactory create() {
        return INSTANCE;
    }

    public static DeeplinkHandler newInstance() {
        return new DeeplinkHandler();
    }

    @Override
    public DeeplinkHandler get() {
        return newInstance();
    }
}
