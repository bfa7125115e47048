/*
 * Maps a service DTO, the same SeeMoreInfo type that SeeMoreMapper takes, to a HomeItem, but with
 * stricter rules and with the badge and referred ids kept.
 */
package app.home.mapper2

import app.session.model.HomeItem
import dto.SeeMoreInfo
import mapper.EntityMapper
import javax.inject.Inject

class ServiceMapper @Inject constructor(
    private val badgeMapper: BadgeMapper,
    private val pwaMapper: PwaMapper,
) : EntityMapper<HomeItem, SeeMoreInfo> {
    override fun toEntity(dto: SeeMoreInfo?): HomeItem? {
        // Both id and itemId must be present and get no defaults, so id 5 with a null itemId gives
        // null. The title is not checked, unlike in SeeMoreMapper.
        return dto?.let { item ->
            if (item.id != null && item.itemId != null)
                HomeItem(
                    serviceId = item.id,
                    uniqueId = item.itemId,
                    title = item.title,
                    iconUrl = item.iconUrl,
                    referralLink = item.referralLink,
                    trackId = item.trackId,
                    type = item.type,
                    badge = badgeMapper.toEntity(item.badge),
                    pwa = pwaMapper.toEntity(item.pwa),
                    referredIds = item.referredIds,
                    referredBannerIds = item.referredBannerIds,
                    isRegular = item.isRegular,
                    tintColor = item.tintColor,
                    slug = item.slug
                ) else null
        }
    }
}
