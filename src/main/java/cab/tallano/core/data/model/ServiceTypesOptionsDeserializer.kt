/*
 * Gson deserializer, attached via @JsonAdapter, that turns a JSON object of id-keyed string arrays
 * into ServiceTypeOptions.
 */
package cab.tallano.core.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ServiceTypesOptionsDeserializer : JsonDeserializer<ServiceTypeOptions> {
	override fun deserialize(
		json: JsonElement,
		typeOfT: Type,
		context: JsonDeserializationContext,
	): ServiceTypeOptions {
		val optionsMap = mutableMapOf<Int, List<String>>()

		val jsonObject: JsonObject? = json.asJsonObject
		// Keys that are not integers are skipped
		jsonObject?.keySet()?.forEach { keyStr ->
			keyStr.toIntOrNull()?.let { key ->
				val value =
					jsonObject.getAsJsonArray(keyStr)?.map {
						// Each element is read as a string, so [1,"a"] yields ["1","a"].
						it.asString
					}.orEmpty()

				// Keys "3" and "03" both parse to 3, so the later one overwrites the earlier.
				optionsMap[key] = value
			}
		}
		return ServiceTypeOptions(optionsMap)
	}
}
