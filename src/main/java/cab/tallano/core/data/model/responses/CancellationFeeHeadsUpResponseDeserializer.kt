/*
 * Custom Gson deserializer that turns a cancellation heads-up JSON object into a
 * CancellationHeadsUpResponse. Empty input, or input marked as an empty body, gives a default
 * response. Otherwise it reads display_type and uses it to choose which nested display object to
 * parse into a CancellationDisplay subclass. Actions and buttons are then parsed separately
 * through the context.
 */
package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.responses.cancelride.PreventionAction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class CancellationFeeHeadsUpResponseDeserializer() : JsonDeserializer<CancellationHeadsUpResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CancellationHeadsUpResponse {
        // A JSON null or an object with no keys gives a response with displayType "" and all other
        // fields null.
        if (json.isJsonNull || json.asJsonObject.entrySet().isEmpty()) {
            return CancellationHeadsUpResponse()
        }

        val obj: JsonObject = json.asJsonObject
        // The same object is also read as EmptyBody to detect a null-body flag or a status equal
        // to 204, and either one gives the default response.
        val emptyBody: EmptyBody = context.deserialize(obj, EmptyBody::class.java)

        if (emptyBody.isNullBody == true || emptyBody.status == EMPTY_BODY_STATUS_CODE) {
            return CancellationHeadsUpResponse()
        }

        val displayType: String? = obj["display_type"].asString
        var actions: List<PreventionAction>? = null
        if (obj.has("actions")) {
            val jsonElement = obj["actions"]
            val type = object : TypeToken<List<PreventionAction?>?>() {}.type
            actions = context.deserialize(jsonElement, type)
        }
        // For example, display_type "PROGRESS" parses obj["progress_display"] as ProgressDisplay,
        // and an unknown type leaves display null.
        val display: CancellationDisplay? = when (displayType) {
            ILLUSTRATION_DISPLAY -> context.deserialize(obj["illustration_display"], CancellationDisplay.IllustrationDisplay::class.java)
            PROGRESS_DISPLAY -> context.deserialize(obj["progress_display"], CancellationDisplay.ProgressDisplay::class.java)
            DRIVER_INFO_DISPLAY -> context.deserialize(obj["driver_display"], CancellationDisplay.DriverDisplay::class.java)
            else -> null
        }
        var buttons: HeadsUpButtons? = null
        if (obj.has("buttons")) {
            val buttonsObj = obj["buttons"]
            // A missing, null or non-object value, or an empty {}, leaves buttons null.
            if (!buttonsObj.isJsonNull && buttonsObj.isJsonObject && buttonsObj.asJsonObject.entrySet().isNotEmpty()) {
                buttons = context.deserialize(buttonsObj, object : TypeToken<HeadsUpButtons?>() {}.type)
            }
        }

        return CancellationHeadsUpResponse(displayType!!, display, actions, buttons)
    }

    companion object {
        const val ILLUSTRATION_DISPLAY = "ILLUSTRATION"
        const val PROGRESS_DISPLAY = "PROGRESS"
        const val DRIVER_INFO_DISPLAY = "DRIVER_INFO"
        const val EMPTY_BODY_STATUS_CODE = 204
    }
}
