package app.home.mapper2

import app.session.model.BannerEntity
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType
import dto.BannerDto
import mapper.EntityMapper
import javax.inject.Inject

class BannerMapper @Inject constructor(private val pwaMapper: PwaMapper) : EntityMapper<BannerEntity, BannerDto> {
    /**
     * A null DTO gives null. Some names differ between DTO and entity: id becomes serviceId,
     * itemId becomes uniqueId, bannerModel becomes a BannerType.
     */
    override fun toEntity(dto: BannerDto?): BannerEntity? = dto?.let {
        BannerEntity(
            serviceId = it.id,
            uniqueId = it.itemId,
            imageUrl = it.imageUrl,
            iconUrl = it.iconUrl,
            description = it.description,
            title = it.title,
            type = it.type,
            actionTitle = it.actionTitle,
            referralLink = it.referralLink,
            isDark = it.isDark,
            trackId = it.trackId,
            pwa = pwaMapper.toEntity(it.pwa),
            bannerModel = BannerType.findByValueOrDefault(it.bannerModel),
            slug = it.slug,
        )
    }
}
