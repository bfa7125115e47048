/*
 * Converts Date values to and from UTC ISO-8601 strings with milliseconds for Gson. Serializing
 * writes a formatted string. Deserializing a blank or unparseable string yields null, and a parse
 * failure is reported as a non-fatal error instead of being thrown.
 */
package cab.tallano.galmelor.data.deserializer

import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import crashlytics.CrashlyticsProvider
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateJsonAdapter @Inject constructor() :
    JsonDeserializer<Date?>,
    JsonSerializer<Date?> {
    /**
     * A null date is written as an empty JSON object, not as JSON null.
     */
    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src != null) {
            // A new formatter is built on each call, so no formatter state is shared between
            // calls.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The trailing Z in the pattern is a quoted literal, so without this UTC setting the
            // time would be written in the device's zone while still labelled Z.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            JsonPrimitive(sdf.format(src))
        } else {
            JsonObject()
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Date? {
        // A null element gives null. A blank string also returns null without any parsing.
        return json?.asString?.let {
            if (!it.isBlank()) {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    return@let sdf.parse(it)
                } catch (e: ParseException) {
                    // The parse error goes to both the AppMetrica and Firebase reporters, and the
                    // method then returns null.
                    CrashlyticsProvider.crashlytics
                        .logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
            } else {
                return@let null
            }
            // Reached only when parsing threw, so a malformed date becomes null instead of failing
            // the whole enclosing object.
            null
        }
    }

    companion object
}
