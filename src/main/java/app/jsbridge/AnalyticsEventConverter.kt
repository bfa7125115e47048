/*
 * Turns the JSON string a page posts for analytics into a BridgeEvent. Any parse or validation
 * failure becomes an ErrorEvent that carries a message. A valid message becomes the event type its
 * analyticsId selects. The appmetrica branch builds a list of event names from an array. The
 * webengage and firebase branches both use validateEventField to get a single string name, and
 * attach params as a map.
 */
package app.jsbridge

import app.jsbridge.WebViewAnalytics.ErrorMessages
import js.toMap
import org.json.JSONArray
import org.json.JSONObject

object AnalyticsEventConverter {

    /**
     * Key that selects the analytics target; when it is absent, convert treats the message as
     * appmetrica.
     */
    const val FIELD_ANALYTICS_ID = "analyticsId"

    const val FIELD_EVENT = "event"

    const val FIELD_PARAMS = "params"

    const val VALUE_APPMETRICA = "appmetrica"
    const val VALUE_WEB_ENGAGE = "webengage"
    const val VALUE_FIREBASE = "firebase"

    /**
     * Converts postMessage json to BridgeEvent.
     *
     * @param json json passed by postMessage to JavaScriptBridge
     */
    fun convert(json: String): BridgeEvent {
        if (json.isEmpty()) {
            return BridgeEvent.ErrorEvent("json is empty string")
        }

        // A string that is not a JSON object makes this constructor throw JSONException, and
        // convert does not catch it.
        val jsonObject = JSONObject(json)

        val analyticsId = jsonObject.optString(FIELD_ANALYTICS_ID, VALUE_APPMETRICA)
        // opt yields null only for a missing key. An explicit JSON null comes back as
        // JSONObject.NULL, and the type checks below reject it.
        val eventField = jsonObject.opt(FIELD_EVENT) ?: return BridgeEvent.ErrorEvent(
            "event field is null or empty",
        )

        return when (analyticsId) {
            VALUE_APPMETRICA -> {
                if (eventField !is JSONArray) {
                    return BridgeEvent.ErrorEvent(
                        "event must be array in the case of appmetrica",
                    )
                }

                val length = eventField.length()
                val eventsList: List<String> = (
                    if (length == 0) {
                        null
                    } else {
                        try {
                            // Takes at most the first 4 entries, skipping empty ones
                            val count = if (length > 4) 4 else length
                            val events = ArrayList<String>(4)
                            for (index in 0 until count) {
                                val event = eventField.optString(index)
                                // Example: ["a","","b","c","d"] reads indices 0 to 3 and yields
                                // [a, b, c], and index 4 is never read. If every entry read is
                                // empty, the list stays empty. Only null reaches the elvis below,
                                // so an empty list is still passed on.
                                if (!event.isNullOrEmpty()) {
                                    events.add(event)
                                }
                            }
                            events
                        } catch (ignore: Exception) {
                            null
                        }
                    }
                    ) ?: return BridgeEvent.ErrorEvent("at least one event is required")

                BridgeEvent.AppMetricaEventsEvent(eventsList)
            }

            VALUE_WEB_ENGAGE -> {
                val (event, errorEvent) = validateEventField(eventField, analyticsId)
                errorEvent?.let { return it }

                // event is non-null here because validateEventField returns an error exactly when
                // the name is null, and that error has already been returned.
                BridgeEvent.WebEngageEvent(
                    event = event!!,
                    params = jsonObject.optJSONObject(FIELD_PARAMS)?.toMap(),
                )
            }

            VALUE_FIREBASE -> {
                val (event, errorEvent) = validateEventField(eventField, analyticsId)
                errorEvent?.let { return it }

                BridgeEvent.FirebaseEvent(
                    event = event!!,
                    params = jsonObject.optJSONObject(FIELD_PARAMS)?.toMap(),
                )
            }

            else -> BridgeEvent.ErrorEvent("unsupported analyticsId")
        }
    }

    /**
     * Returns event string and null, or null event string and an error event.
     */
    private fun validateEventField(eventField: Any, analyticsId: String): Pair<String?, BridgeEvent.ErrorEvent?> {
        if (eventField !is String) {
            return null to BridgeEvent.ErrorEvent(
                ErrorMessages.errorMessageEventMustBeString(analyticsId),
            )
        }
        if (eventField.isEmpty()) {
            return null to BridgeEvent.ErrorEvent("event field is null or empty")
        }

        return eventField to null
    }
}
