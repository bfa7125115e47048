/*
 * Picks the concrete section DTO for one home-content JSON object by matching its string "type"
 * field against the WelreDorSectionType keys. It then hands the same JSON to the Gson context with
 * that class, so any adapter registered for the subclass also takes part. An unmatched type
 * returns a bare HomeContentResponseType whose type is the UNKNOWN key, so callers can filter it
 * out instead of failing the whole response.
 */
package cab.snapp.superapp.pro.impl.common.data.mapper

import cab.tallano.superapp.pro.impl.common.data.model.WelreDorSectionType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.layout.dto.BannerSectionDto
import app.layout.dto.ButtonSectionDto
import app.layout.dto.CardSectionDto
import app.layout.dto.ContentSectionDto
import app.layout.dto.DividerSectionDto
import app.layout.dto.FaqSectionDto
import prosection.HistorySectionDto
import app.layout.dto.HomeContentResponseType
import prosection.PackageSectionDto
import prosection.StatusCardSectionDto
import java.lang.reflect.Type
import javax.inject.Inject

class WelreDorContentDeserializer @Inject constructor() : JsonDeserializer<HomeContentResponseType> {
    companion object {
        private const val KEY_TYPE = "type"
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HomeContentResponseType {
        // The cast throws ClassCastException when the element is not a JSON object, for example an
        // array or a primitive.
        val jsonObj = json as JsonObject
        // A missing "type" key makes get return null, and asString then throws, so every section
        // must carry a type.
        val type = jsonObj.get(KEY_TYPE).asString
        // The branches are checked in order and the first equal key wins; adding a section means
        // adding a DTO branch here with its key.
        return when {
            type == WelreDorSectionType.PACKAGE.key -> {
                return context.deserialize(json, PackageSectionDto::class.java)
            }
            type == WelreDorSectionType.BANNER.key -> {
                return context.deserialize(json, BannerSectionDto::class.java)
            }
            type == WelreDorSectionType.DIVIDER.key -> {
                return context.deserialize(json, DividerSectionDto::class.java)
            }
            type == WelreDorSectionType.CARD.key -> {
                return context.deserialize(json, CardSectionDto::class.java)
            }
            type == WelreDorSectionType.FAQ.key -> {
                return context.deserialize(json, FaqSectionDto::class.java)
            }
            type == WelreDorSectionType.CONTENT.key -> {
                return context.deserialize(json, ContentSectionDto::class.java)
            }
            type == WelreDorSectionType.HISTORY.key -> {
                return context.deserialize(json, HistorySectionDto::class.java)
            }
            type == WelreDorSectionType.STATUS_CARD.key -> {
                return context.deserialize(json, StatusCardSectionDto::class.java)
            }
            type == WelreDorSectionType.BUTTON.key -> {
                return context.deserialize(json, ButtonSectionDto::class.java)
            }
            else -> {
                // Fallback for new or misspelled types: for example, type "video" with no matching
                // key becomes an empty object tagged UNKNOWN rather than an exception.
                HomeContentResponseType().apply {
                    this.type = WelreDorSectionType.UNKNOWN.key
                }
            }
        }
    }
}
