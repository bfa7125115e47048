/*
 * Holds one realtime ride event as a plain mutable bean with no checks or defaults beyond Java's
 * own (null, 0). It carries the event's id, type and channel, its ack id and AckStrategy, its
 * payload as a Gson JsonObject, and two long values for expiry and time. Each getter returns the
 * field exactly as last set.
 */
package app.ack;

import cab.tallano.model.AckStrategy;

import com.google.gson.JsonObject;

/**
 * One event of the ride's realtime channels (socket, polling), with what its ack needs.
 */
public class RideEvent {
    private String eventId;
    private String eventType;
    private String channel;
    private int ackId;
    private AckStrategy strategy;
    /**
     * The payload stays raw JSON, since nothing here reads its fields; any parsing of it is left
     * to whoever consumes the event.
     */
    private JsonObject data;
    private long expiresIn;
    private long time;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getAckId() {
        return ackId;
    }

    public void setAckId(int ackId) {
        this.ackId = ackId;
    }

    public AckStrategy getStrategy() {
        return strategy;
    }

    public void setStrategy(AckStrategy strategy) {
        this.strategy = strategy;
    }

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
