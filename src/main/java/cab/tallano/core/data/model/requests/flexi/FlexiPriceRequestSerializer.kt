/*
 * Builds the JSON for a FlexiPriceRequest by hand. Fixed fields go under snake_case keys, and
 * points and service types go through the context. Every option entry then becomes its own
 * top-level property.
 */
package cab.tallano.core.data.model.requests.flexi

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FlexiPriceRequestSerializer : JsonSerializer<FlexiPriceRequest> {
    override fun serialize(
        src: FlexiPriceRequest,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty(OS, src.os)
        jsonObject.addProperty(VERSION, src.version)
        jsonObject.add(POINTS, context.serialize(src.points))
        jsonObject.add(SERVICE_TYPES, context.serialize(src.serviceTypes))
        jsonObject.addProperty(HRI, src.hri)
        // A null voucher adds a JsonNull, which Gson leaves out on output unless serializeNulls is
        // enabled.
        jsonObject.addProperty(VOUCHER_CODE, src.voucherCode)
        // Options are flattened into the top-level object
        src.selectOptions.entries.forEach { entry ->
            jsonObject.addProperty(entry.key, entry.value)
        }
        // Options are added after the fixed keys, so an option named "os" replaces that field, and
        // a boolean option replaces a select option with the same key.
        src.booleanOptions.entries.forEach { entry ->
            jsonObject.addProperty(entry.key, entry.value)
        }
        return jsonObject
    }

    companion object {
        private const val OS: String = "os"
        private const val VERSION: String = "version"
        private const val POINTS: String = "points"
        private const val SERVICE_TYPES: String = "service_types"
        private const val HRI: String = "hri"
        private const val VOUCHER_CODE: String = "voucher_code"
    }
}
