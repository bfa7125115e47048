/*
 * Dagger factory for EventFlowHandler: create() returns the shared INSTANCE, while get() goes
 * through newInstance(), so each call yields a separate handler with its own flow.
 */
package app.ride.state2;

import dagger.internal.Factory;

public final class EventFlowHandlerFactory implements Factory<EventFlowHandler> {
    public static final EventFlowHandlerFactory INSTANCE = new EventFlowHandlerFactory();

    public static EventFlowHandlerFactory create() {
        return INSTANCE;
    }

    public static EventFlowHandler newInstance() {
        return new EventFlowHandler();
    }

    @Override
    public EventFlowHandler get() {
        return newInstance();
    }
}
