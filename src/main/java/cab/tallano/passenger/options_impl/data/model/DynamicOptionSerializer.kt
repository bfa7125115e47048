package cab.tallano.passenger.options_impl.data.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import app.gartera.DynamicRalviRenData

/**
 * Flattens DynamicRalviRenData into one JSON object. Boolean and select options become plain
 * properties and null values are left out. A second destination becomes a nested object with lat
 * and lng. Each dialog option group becomes an array of the names of its checked entries. Because
 * JsonObject keeps one value per key, a key that appears in an earlier map is overwritten by a
 * later one.
 */
class DynamicOptionSerializer : JsonSerializer<DynamicRalviRenData>{
  override fun serialize(src: DynamicRalviRenData, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
    val jsonObject = JsonObject()
    src.let { dynamicData ->
      dynamicData.booleanOptionValues.forEach { (key, value) ->
        if (value != null) jsonObject.addProperty(key, value)
      }
      dynamicData.selectOptionValues.forEach { (key, value) ->
        if (value != null) jsonObject.addProperty(key, value)
      }
      dynamicData.secondDestinationValue?.let {
        val secondDestinationJsonObject = JsonObject()
        secondDestinationJsonObject.addProperty(LAT,it.lat)
        secondDestinationJsonObject.addProperty(LNG,it.lng)
        jsonObject.add(SECOND_DESTINATION_KEY,secondDestinationJsonObject)
      }
      dynamicData.dialogOptionValues.forEach { (key, value) ->
        val items = JsonArray()
        // toBooleanStrictOrNull is case-sensitive: "true" keeps the entry, while "True", "yes",
        // "false" and null drop it.
        value.filter { option ->  option.value?.toBooleanStrictOrNull() == true}
          .map { option -> option.name }.forEach {
            items.add(it)
          }
        // A group with no checked entries is still written, as an empty array.
        jsonObject.add(key,items)
      }
    }
    return jsonObject
  }

  companion object {
    private const val LAT = "lat"
    private const val LNG = "lng"
    private const val SECOND_DESTINATION_KEY = "second_destination"
  }
}
