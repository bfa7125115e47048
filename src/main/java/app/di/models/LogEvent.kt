package app.di.models

import app.error.model.BaseRequest

import com.google.gson.annotations.SerializedName

/**
 * LogEvent class to hold the log data
 *
 * @see RankedLocation
 */
abstract class LogEvent
/**
 * default constructor
 */
constructor() : BaseRequest() {

    /**
     * <b>timestamp</b>
     * <p>
     * the timestamp this log event has been created.
     * </p>
     */
    // Set once at construction in milliseconds since the epoch and serialized as "timestamp",
    // so it records when the event was created, not when it was sent.
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()

    /**
     * gets the service
     *
     * @return int service
     */

    abstract val service: Int

    /**
     * gets the type
     *
     * @return int type
     */

    abstract val type: Int

    /**
     * gets log context
     *
     * @return int log context
     */

    abstract val logContext: Int

    /**
     * gets payload
     *
     * @return RankedLocation
     */

    abstract val payLoad: RankedLocation
}
