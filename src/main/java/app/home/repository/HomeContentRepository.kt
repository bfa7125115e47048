/*
 * Turns the raw JSON of the home's content into a HomeContent. getContent wraps the result of
 * toHomeContent in a one-value flow. toHomeContent reads each array element's "type" field,
 * decodes the element with one of two Gson instances and passes the typed object to that section's
 * mapper.
 */
package app.home.repository

import app.home.mapper2.BannerPagerSectionMapper
import app.home.mapper2.BannerSectionMapper
import app.home.mapper2.DynamicCardSectionMapper
import app.home.mapper2.RideRecommendSectionMapper
import app.home.mapper2.ServicesSectionMapper
import app.session.model.BasePropertiesHolder
import app.session.model.HomeContent
import cab.tallano.superapp.data.models.home.HomeSectionType
import cab.tallano.superapp.home.impl.data.network.HomeContentDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import dto.BannerPagerSectionDto
import dto.BannerSection
import dto.CardWithType
import dto.DynamicCardSectionResponse
import dto.Section
import dto.ServiceSectionDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads the home content's sections (as the content's answer carries them, each named by its
 * "type"): the service and banner sections, the banner pagers ("slider") and the lazy cards (a dynamic card, or the ride
 * recommendation's card), in the order sent. A section of another type is left out; no content
 * gives null.
 */
class HomeContentRepository @Inject constructor(
    private val servicesSectionMapper: ServicesSectionMapper,
    private val bannerSectionMapper: BannerSectionMapper,
    private val dynamicCardSectionMapper: DynamicCardSectionMapper,
    private val rideRecommendSectionMapper: RideRecommendSectionMapper,
    private val bannerPagerSectionMapper: BannerPagerSectionMapper,
) {
    /**
     * Decodes the section types whose class follows directly from the type field.
     */
    private val gson = Gson()
    /**
     * Lazy cards need this second Gson: HomeContentDeserializer, registered for Section, decides
     * which concrete card class each lazy card becomes.
     */
    private val lazyCardGson = GsonBuilder().registerTypeAdapter(Section::class.java, HomeContentDeserializer()).create()

    /**
     * The flow emits exactly once; null content emits null, not an empty HomeContent.
     */
    fun getContent(content: JsonElement?): Flow<HomeContent?> = flowOf(content?.let(::toHomeContent))

    private fun toHomeContent(content: JsonElement): HomeContent? {
        // An answer that is not a JSON array, for example an object, gives null.
        val sections = content.takeIf { it.isJsonArray }?.asJsonArray ?: return null
        // mapNotNull keeps the sections in the order sent and drops any section whose type is
        // missing or unknown, or whose mapper returns null. asJsonObject throws if an element is
        // not a JSON object.
        return HomeContent(
            sections.mapNotNull<JsonElement, BasePropertiesHolder> { section ->
                when (section.asJsonObject.get("type")?.asString) {
                    HomeSectionType.SERVICE.key -> servicesSectionMapper.toEntity(gson.fromJson(section, ServiceSectionDto::class.java))
                    HomeSectionType.BANNER.key -> bannerSectionMapper.toEntity(gson.fromJson(section, BannerSection::class.java))
                    HomeSectionType.SLIDER.key -> bannerPagerSectionMapper.toEntity(gson.fromJson(section, BannerPagerSectionDto::class.java))
                    // The class the deserializer returns picks the mapper.
                    // DynamicCardSectionResponse is checked first, any other CardWithType goes to
                    // the ride recommendation mapper, and anything else is dropped.
                    HomeSectionType.LAZY_CARD.key -> when (val card = lazyCardGson.fromJson(section, Section::class.java)) {
                        is DynamicCardSectionResponse -> dynamicCardSectionMapper.toEntity(card)
                        is CardWithType -> rideRecommendSectionMapper.toEntity(card)
                        else -> null
                    }
                    else -> null
                }
            },
        )
    }
}
