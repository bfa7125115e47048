/*
 * Maps a banner pager DTO to a sized section, made of shared header fields from HomeSectionMapper,
 * a BannerSize resolved from sectionSize, and the mapped banners.
 */
package app.home.mapper2

import app.session.model.SizedBannerSection
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import dto.BannerPagerSectionDto
import mapper.EntityMapper
import javax.inject.Inject

class BannerPagerSectionMapper @Inject constructor(
    private val homeSectionMapper: HomeSectionMapper,
    private val bannerMapper: BannerMapper,
) : EntityMapper<SizedBannerSection, BannerPagerSectionDto> {
    /**
     * A null DTO gives null, and a null banners list stays null. mapNotNull drops banners that
     * BannerMapper maps to null, which happens only for null entries.
     */
    override fun toEntity(dto: BannerPagerSectionDto?): SizedBannerSection? = dto?.let {
        SizedBannerSection(
            baseProperties = homeSectionMapper.toEntity(it) ?: throw IllegalArgumentException(),
            bannerSize = BannerSize.findByKeyOrMedium(it.sectionSize),
            banners = it.banners?.mapNotNull(bannerMapper::toEntity)
        )
    }
}
