/*
 * Converts a base response message into a ride event.
 */
package messaging.pubsub;

import app.ack.RideEvent;
import app.error.model.BaseResponse;

public interface MessageParser {
    RideEvent parse(BaseResponse message);
}
