/*
 * Turns JSON into a MineTia. A bare array is read as the widget list, with an empty name, price
 * 0.0 and no hurry flag. An object supplies those fields and may also hold a widgets array.
 * calculateWidgets routes each widget by its title either to the extra destination or to the
 * option list, and sorts option values into the boolean or select map. dialogOptions is never
 * filled here, so it keeps its empty default.
 */
package cab.snapp.core.data.model

import cab.tallano.core.data.model.ConfigOptionItem
import cab.tallano.core.data.model.ExtraDestinationOptionItem
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class MineTiaDeserializer : JsonDeserializer<MineTia> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MineTia {
        return if (json.isJsonArray) {
            val widgets = json.asJsonArray
            calculateWidgets(context = context, name = "", servicePrice = 0.0, hurryFlag = null, widgets = widgets)
        } else {
            val mineTiaObject: JsonObject = json.asJsonObject
            // name must be present as a primitive, while handling_services and hurry_flag fall
            // back to 0.0 and null when absent.
            val name = mineTiaObject.getAsJsonPrimitive(NAME_KEY).asString
            val servicePrice = if (mineTiaObject.has(HANDLING_SERVICES_KEY)) mineTiaObject.getAsJsonPrimitive(HANDLING_SERVICES_KEY).asDouble else 0.0
            val hurryFlag = if (mineTiaObject.has(HURRY_FLAG_KEY)) mineTiaObject.getAsJsonPrimitive(HURRY_FLAG_KEY).asString else null
            if (mineTiaObject.has(WIDGETS_KEY)) {
                val widgets = mineTiaObject.getAsJsonArray(WIDGETS_KEY)
                calculateWidgets(context = context, name = name, servicePrice = servicePrice, hurryFlag = hurryFlag, widgets = widgets)
            } else {
                // Without widgets, the options come out as empty lists and maps rather than null.
                MineTia(servicePrice, name, hurryFlag, emptyList(), null, emptyMap(), emptyMap())
            }
        }
    }

    @Suppress("LongParameterList")
    private fun calculateWidgets(
        context: JsonDeserializationContext,
        name: String,
        servicePrice: Double,
        hurryFlag: String?,
        widgets: JsonArray
    ): MineTia {
        val configOptionItems: MutableList<ConfigOptionItem> = mutableListOf()
        val selectOptions: MutableMap<String, String> = mutableMapOf()
        val booleanOptions: MutableMap<String, Boolean> = mutableMapOf()
        var extraDestinationOptionItem: ExtraDestinationOptionItem? = null
        widgets.forEach { widget ->
            val widgetJsonObject = widget.asJsonObject
            // Every widget must be an object with a string title. If several widgets use
            // second_destination, the last one wins.
            if (widgetJsonObject.getAsJsonPrimitive("title").asString == SECOND_DESTINATION_KEY) {
                extraDestinationOptionItem = context.deserialize(widgetJsonObject, ExtraDestinationOptionItem::class.java)
            } else {
                context.deserialize<ConfigOptionItem>(widgetJsonObject, ConfigOptionItem::class.java).also {
                    configOptionItems.add(it)
                    it.value?.let { value: String ->
                        if (value.toBooleanStrictOrNull() != null) {
                            booleanOptions[it.title] = value.toBoolean()
                        } else {
                            selectOptions[it.title] = value
                        }
                    }
                }
            }
        }
        return MineTia(servicePrice, name, hurryFlag, configOptionItems, extraDestinationOptionItem, selectOptions, booleanOptions)
    }

    companion object {
        private const val NAME_KEY = "name"
        private const val HANDLING_SERVICES_KEY = "handling_services"
        private const val HURRY_FLAG_KEY = "hurry_flag"
        private const val WIDGETS_KEY = "widgets"
        private const val TITLE_KEY = "title"
        const val SECOND_DESTINATION_KEY = "second_destination"
    }
}
