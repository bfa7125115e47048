package app.di.models;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * LogEvent class to hold the log data
 *
 * @see RankedLocation
 */
public abstract class LogEvent extends BaseRequest {

    /**
     * <b>timestamp</b>
     * <p>
     * the timestamp this log event has been created.
     * </p>
     */
    @SerializedName("timestamp")
    private final long timestamp;

    /**
     * default constructor
     */
    public LogEvent() {
        // Set once at construction in milliseconds since the epoch and serialized as "timestamp",
        // so it records when the event was created, not when it was sent.
        timestamp = System.currentTimeMillis();
    }

    /**
     * gets the timestamp this log event has been created.
     */
    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * gets the service
     *
     * @return int service
     */

    public abstract int getService();

    /**
     * gets the type
     *
     * @return int type
     */

    public abstract int getType();

    /**
     * gets log context
     *
     * @return int log context
     */

    public abstract int getLogContext();

    /**
     * gets payload
     *
     * @return RankedLocation
     */

    public abstract RankedLocation getPayLoad();
}
