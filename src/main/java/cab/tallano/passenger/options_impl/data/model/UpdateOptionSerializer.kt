package cab.tallano.passenger.options_impl.data.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import app.gartera.UpdateRalviRenData

/**
 * Writes UpdateRalviRenData as a single flat JSON object, with the same key layout used for
 * dynamic option data. Non-null boolean and select values are added as properties. The optional
 * second destination is nested under its own key with lat and lng. Each dialog group is written as
 * an array of entry names whose value is exactly "true". Maps are applied in this order, so a key
 * repeated later replaces the earlier value.
 */
class UpdateOptionSerializer : JsonSerializer<UpdateRalviRenData>{
  override fun serialize(src: UpdateRalviRenData, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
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
        // For example, the values "true", "TRUE" and null give a one-item array; only the entry
        // with "true" is kept.
        value.filter { option ->  option.value?.toBooleanStrictOrNull() == true}
          .map { option -> option.name }.forEach {
            items.add(it)
          }
        // Even when the filter keeps nothing, the key is written with an empty array.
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
