package app.socket;

import app.ack.RideEvent;
import app.error.model.ErrorModel;

public interface SocketEventListener {
    void onEvent(RideEvent rideEvent);
    void onError(String errorCode, int errorCodeInt, ErrorModel errorModel);
    void destroy();
    /**
     * Holds an empty destroy body for implementors that need no teardown.
     */
    final class SocketEventListenerDefaults {
        public static void destroy(SocketEventListener socketEventListener) {
        }
    }
}
