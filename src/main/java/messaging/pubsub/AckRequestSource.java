/*
 * Builds network requests that acknowledge ride events, either one event at a time or as a batch.
 */
package messaging.pubsub;

import app.ack.BatchAckRequest;
import app.ack.RideEvent;
import app.error.model.BaseResponse;
import network.api.Request2;

public interface AckRequestSource {
    Request2<BaseResponse> getAckRequest(RideEvent rideEvent);
    Request2<BaseResponse> getBatchAckRequest(BatchAckRequest batchAckRequest);
}
