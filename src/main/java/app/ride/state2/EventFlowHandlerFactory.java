package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; each get() creates a fresh EventFlowHandler with its own state flow.
 */
public final class EventFlowHandlerFactory implements e_2<EventFlowHandler> {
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
