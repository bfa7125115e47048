/*
 * Picks the concrete section class for each home-content JSON object from its "type" field.
 * Service, banner and slider sections go back through the Gson context to their DTO classes.
 * Lazy-card sections are built by hand from an id, a numeric size code and the common section
 * fields. Any other type, and any lazy card lacking an id or a known size, becomes a plain Section
 * marked with the unknown type instead of being rejected.
 */
package cab.tallano.superapp.home.impl.data.network

import cab.tallano.superapp.home.impl.data.network.dto.HomeSectionType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import dto.BannerPagerSectionDto
import dto.BannerSection
import dto.BaseCard
import dto.CardTypes
import dto.CardWithType
import dto.DynamicCardSectionResponse
import dto.Section
import dto.ServiceSectionDto
import java.lang.reflect.Type
import javax.inject.Inject

internal class HomeContentDeserializer @Inject constructor() : JsonDeserializer<Section> {

    private val gsonLazy = lazy { Gson() }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Section {
        // The cast throws ClassCastException when the element is not a JSON object, such as an
        // array.
        val data = json as JsonObject
        // A missing type field gives null, which matches no branch and ends as an unknown section.
        val sectionType = data.get("type")?.asString
        return when (sectionType) {
            HomeSectionType.SERVICE.key -> {
                context.deserialize(json, ServiceSectionDto::class.java)
            }
            HomeSectionType.BANNER.key -> {
                context.deserialize(json, BannerSection::class.java)
            }
            HomeSectionType.LAZY_CARD.key -> {
                val gson = gsonLazy.value
                val id = data.get(KEY_ID)?.asString
                // The section_size integer is mapped through CardTypes.findOrNull, and an
                // unmatched code gives null, which leads to the unknown fallback.
                val cardType = data.get(KEY_CARD_TYPE)?.asInt?.let { CardTypes.findOrNull(it) }
                var baseCard: BaseCard<*>? = null
                if (id != null && cardType != null) {
                    // A plain Gson with no adapters parses the shared fields, because
                    // context.deserialize for Section would re-enter this deserializer.
                    gson.fromJson(data, Section::class.java)?.let { section ->
                        baseCard = when (cardType) {
                            is CardTypes.CardType -> {
                                // Only CardType sections carry a venture slug, and a missing slug
                                // stays null.
                                val slug = data.get(KEY_SLUG)?.asString
                                DynamicCardSectionResponse(id, cardType, slug)
                            }
                            is CardTypes.SimpleCardType -> CardWithType(id, cardType)
                        }
                        // The card constructors take only id, type and slug, so the header fields
                        // are copied over from the plain parse.
                        baseCard?.apply {
                            type = section.type
                            title = section.title
                            subtitle = section.subtitle
                            tintColor = section.tintColor
                            seeMore = section.seeMore
                            iconUrl = section.iconUrl
                            timerInfo = section.timerInfo
                        }
                    }
                }
                // For example, a lazy-card object with id "7" but no section_size gives a null
                // cardType, so baseCard stays null and an unknown Section is returned.
                if (baseCard == null) Section().apply { type = HomeSectionType.UNKNOWN.key } else baseCard
            }
            HomeSectionType.SLIDER.key -> {
                context.deserialize(json, BannerPagerSectionDto::class.java)
            }
            else -> Section().apply { type = HomeSectionType.UNKNOWN.key }
        }
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_CARD_TYPE = "section_size"
        const val KEY_SLUG = "venture_slug"
    }
}
