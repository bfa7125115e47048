/*
 * Publish/subscribe contract in which subscribe and unsubscribe report results through MQTT action
 * listeners. publish returns a boolean, and one overload also takes a publish callback.
 */
package messaging.pubsub;

import app.socket.PublishCallback;

public interface PubSubClient {
    void subscribe(PushRegistry.PublishPayload publishPayload, boolean b, org.eclipse.paho.client.mqttv3.IMqttActionListener subscribeOptions);

    void unsubscribe(PushRegistry.PublishPayload publishPayload, org.eclipse.paho.client.mqttv3.IMqttActionListener unsubscribeOptions);

    boolean publish(String topic, PushRegistry.PublishPayload publishPayload);

    boolean publish(String topic, PushRegistry.PublishPayload publishPayload, PublishCallback publishCallback);
}
