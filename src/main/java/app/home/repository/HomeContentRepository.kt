package app.home.repository

import app.home.mapper2.BannerSectionMapper
import app.home.mapper2.ServicesSectionMapper
import app.session.model.BasePropertiesHolder
import app.session.model.HomeContent
import cab.tallano.superapp.data.models.home.HomeSectionType
import com.google.gson.Gson
import com.google.gson.JsonElement
import dto.BannerSection
import dto.ServiceSectionDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads the home content's sections (as the content's answer carries them, each named by its
 * "type"): the service and banner sections, in the order sent. A section of another type is left
 * out; no content gives null.
 */
class HomeContentRepository @Inject constructor(
    private val servicesSectionMapper: ServicesSectionMapper,
    private val bannerSectionMapper: BannerSectionMapper,
) {
    private val gson = Gson()

    fun getContent(content: JsonElement?): Flow<HomeContent?> = flowOf(content?.let(::toHomeContent))

    private fun toHomeContent(content: JsonElement): HomeContent? {
        val sections = content.takeIf { it.isJsonArray }?.asJsonArray ?: return null
        return HomeContent(
            sections.mapNotNull<JsonElement, BasePropertiesHolder> { section ->
                when (section.asJsonObject.get("type")?.asString) {
                    HomeSectionType.SERVICE.key -> servicesSectionMapper.toEntity(gson.fromJson(section, ServiceSectionDto::class.java))
                    HomeSectionType.BANNER.key -> bannerSectionMapper.toEntity(gson.fromJson(section, BannerSection::class.java))
                    else -> null
                }
            },
        )
    }
}
