package messaging.pubsub;

import app.socket.PublishCallback;

/**
 * Subscribes, unsubscribes and publishes payloads; both publish forms return a boolean result.
 */
public interface PubSubClient {
    void subscribe(Pr.a_2.b_2 publishPayload, boolean b, Tr.b_2 subscribeOptions);

    void unsubscribe(Pr.a_2.b_2 publishPayload, Tr.c_2 unsubscribeOptions);

    boolean publish(String topic, Pr.a_2.b_2 publishPayload);

    boolean publish(String topic, Pr.a_2.b_2 publishPayload, PublishCallback publishCallback);
}
