package app.mqtt

/**
 * What the realtime engine's MQTT channel reads from the app's config: the broker, who connects (the
 * passenger's access token is the password, read again on each connect), the topics it listens to and
 * the topic that the app's own messages go to.
 */
interface MqttConfig {
    val mqttServerUrl: String?
    val mqttClientId: String
    val mqttUsername: String?
    val mqttToken: String?
    val mqttTopics: List<String>
    val mqttPublishTopic: String?
}
