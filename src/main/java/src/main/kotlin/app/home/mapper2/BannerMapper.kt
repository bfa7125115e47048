package app.home.mapper2

import app.session.model.BannerEntity
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType
import dto.BannerDto
import mapper.EntityMapper
import javax.inject.Inject

class BannerMapper @Inject constructor(private val pwaMapper: PwaMapper) : EntityMapper<BannerEntity, BannerDto> {
    /**
     * A null DTO gives null. Some names differ between DTO and entity: iconUrl becomes icon,
     * actionTitle becomes action, isDark becomes isDarkMode.
     */
    override fun toEntity(dto: BannerDto?): BannerEntity? = dto?.let {
        BannerEntity(
            id = it.id,
            itemId = it.itemId,
            imageUrl = it.imageUrl,
            icon = it.iconUrl,
            description = it.description,
            title = it.title,
            type = it.type,
            action = it.actionTitle,
            referralLink = it.referralLink,
            isDarkMode = it.isDark,
            trackId = it.trackId,
            pwa = pwaMapper.toEntity(it.pwa),
            bannerType = BannerType.findByValueOrDefault(it.bannerModel),
            slug = it.slug,
        )
    }
}
