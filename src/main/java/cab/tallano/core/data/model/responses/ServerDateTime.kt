package cab.tallano.core.data.model.responses

import app.util.datetime.extractTimezoneFromRfc3339
import com.google.gson.annotations.SerializedName

data class ServerDateTime
    constructor(
        @SerializedName("current") val currentDateTime: String,
    ) {
        // If no zone can be extracted from currentDateTime, DEFAULT_TIMEZONE is used instead. Read on
        // each call, as Gson builds the instance without running initializers.
        val timeZone: String get() = extractTimezoneFromRfc3339(currentDateTime) ?: DEFAULT_TIMEZONE

        companion object {
            const val DEFAULT_TIMEZONE = "+03:30"
        }
    }
