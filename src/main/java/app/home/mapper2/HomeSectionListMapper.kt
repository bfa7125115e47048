/*
 * Turns a home response into HomeContent, mapping each section with the mapper for its runtime DTO
 * type and keeping the response's order. An unlisted type or a failed mapping aborts the whole
 * conversion rather than skipping the section.
 */
package app.home.mapper2

import app.session.model.HomeBaseSection
import app.session.model.HomeContent
import dto.BannerPagerSectionDto
import dto.BannerSection
import dto.DynamicCardSectionResponse
import dto.HomeResponse
import dto.CardWithType
import dto.ServiceSectionDto
import mapper.EntityMapper
import javax.inject.Inject

class HomeSectionListMapper @Inject constructor(
    private val bannerPagerSectionMapper: BannerPagerSectionMapper,
    private val bannerSectionMapper: BannerSectionMapper,
    private val dynamicCardSectionMapper: DynamicCardSectionMapper,
    private val rideRecommendSectionMapper: RideRecommendSectionMapper,
    private val servicesSectionMapper: ServicesSectionMapper
) : EntityMapper<HomeContent, HomeResponse> {
    override fun toEntity(dto: HomeResponse?): HomeContent? = dto?.let {
        val sectionList = arrayListOf<HomeBaseSection>()
        for (section in it.sections) {
            // Branches are tested top to bottom, so if one DTO class extends another one listed
            // later, the earlier branch wins.
            val baseSection = when (section) {
                is BannerPagerSectionDto -> bannerPagerSectionMapper.toEntity(section)
                is BannerSection -> bannerSectionMapper.toEntity(section)
                is DynamicCardSectionResponse -> dynamicCardSectionMapper.toEntity(section)
                is CardWithType -> rideRecommendSectionMapper.toEntity(section)
                is ServiceSectionDto -> servicesSectionMapper.toEntity(section)
                else -> throw IllegalStateException()
            }
            // The cast drops nullability and requires each mapper's entity to be a
            // HomeBaseSection; a null result or any other type throws here.
            sectionList.add(baseSection as HomeBaseSection)
        }
        HomeContent(
            sections = sectionList,
        )
    }
}
