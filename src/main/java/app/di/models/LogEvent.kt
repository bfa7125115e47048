package app.di.models

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * LogEvent class to hold the log data
 *
 * @see RankedLocation
 */
abstract class LogEvent : BaseRequest() {

    /**
     * the timestamp this log event has been created.
     * Set once at construction in milliseconds since the epoch and serialized as "timestamp",
     * so it records when the event was created, not when it was sent.
     */
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()

    /** the service */
    abstract val service: Int

    /** the type */
    abstract val type: Int

    /** log context */
    abstract val logContext: Int

    /** payload */
    abstract val payLoad: RankedLocation
}
