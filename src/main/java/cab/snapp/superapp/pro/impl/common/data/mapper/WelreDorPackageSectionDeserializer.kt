/*
 * Builds a WelreDorPackageSectionDto by parsing every element of "items" as the DTO class that
 * matches the section's "type" string. TIERED_PACKAGE gives TieredPackageDto, CARD_PACKAGE gives
 * CardPackageDto, and any other type gives BasicPackageDto. The resulting list and the raw type
 * string go into the constructor.
 */
package cab.snapp.superapp.pro.impl.common.data.mapper

import cab.tallano.superapp.pro.impl.common.data.model.procontent.carousel_package.WelreDorPackageSectionType
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import propackage.BasicPackageDto
import propackage.CardPackageDto
import propackage.WelreDorPackageSectionDto
import propackage.TieredPackageDto
import java.lang.reflect.Type
import javax.inject.Inject

class WelreDorPackageSectionDeserializer @Inject constructor() : JsonDeserializer<WelreDorPackageSectionDto> {
    companion object {
        private const val KEY_ITEMS = "items"
        private const val KEY_SUB_TYPE = "type"
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WelreDorPackageSectionDto {
        val jsonObj = json as JsonObject
        // A missing "type" makes the asString calls below throw.
        val subTypeJson = jsonObj.get(KEY_SUB_TYPE)
        // A missing "items" key gives an empty list. An "items" value that is not an array still
        // throws.
        val items = jsonObj.get(KEY_ITEMS)?.asJsonArray ?: JsonArray()
        val list = when (subTypeJson.asString) {
            WelreDorPackageSectionType.TIERED_PACKAGE.key -> {
                items.map { context.deserialize<TieredPackageDto>(it, TieredPackageDto::class.java) }
            }
            WelreDorPackageSectionType.CARD_PACKAGE.key -> {
                items.map { context.deserialize<CardPackageDto>(it, CardPackageDto::class.java) }
            }

            else -> {
                items.map { context.deserialize<BasicPackageDto>(it, BasicPackageDto::class.java) }
            }
        }
        return WelreDorPackageSectionDto(list, subTypeJson.asString)
    }
}
