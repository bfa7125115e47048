/*
 * Maps a banner section DTO like the pager mapper but also resolves a BannerWidth from
 * bannerWidth. Header fields come from HomeSectionMapper and banners from BannerMapper, with null
 * entries dropped.
 */
package app.home.mapper2

import app.session.model.BannerSectionEntity
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth
import dto.BannerSection
import mapper.EntityMapper
import javax.inject.Inject

class BannerSectionMapper @Inject constructor(
    private val homeSectionMapper: HomeSectionMapper,
    private val bannerMapper: BannerMapper,
) : EntityMapper<BannerSectionEntity, BannerSection> {
    override fun toEntity(dto: BannerSection?): BannerSectionEntity? = dto?.let {
        BannerSectionEntity(
            baseProperties = homeSectionMapper.toEntity(it) ?: throw IllegalArgumentException(),
            bannerSize = BannerSize.findByKeyOrMedium(it.sectionSize),
            bannerWidth = BannerWidth.findByKeyOrLarge(it.bannerWidth),
            banners = it.banners?.mapNotNull(bannerMapper::toEntity)
        )
    }
}
