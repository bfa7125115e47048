/*
 * Turns a see-more DTO into a HomeItem, or gives null when it has no title.
 */
package app.home.mapper2

import app.session.model.HomeItem
import dto.SeeMoreInfo
import mapper.EntityMapper
import javax.inject.Inject

class SeeMoreMapper @Inject constructor(private val pwaMapper: PwaMapper) : EntityMapper<HomeItem, SeeMoreInfo> {
    override fun toEntity(dto: SeeMoreInfo?): HomeItem? = dto?.let {
        // A null title also returns null, since null != false is true; the return exits toEntity
        // itself.
        if (it.title?.isEmpty() != false) return null
        // A missing id becomes 0 and a missing itemId becomes a fresh random UUID, so mapping the
        // same DTO twice gives different uniqueIds. badge and the referred id lists are always
        // null.
        return HomeItem(
            serviceId = it.id ?: 0,
            uniqueId = it.itemId ?: java.util.UUID.randomUUID().toString(),
            title = it.title,
            iconUrl = it.iconUrl,
            referralLink = it.referralLink,
            trackId = it.trackId,
            type = it.type,
            badge = null,
            pwa = pwaMapper.toEntity(it.pwa),
            referredIds = null,
            referredBannerIds = null,
            isRegular = it.isRegular,
            tintColor = it.tintColor,
            slug = it.slug
        )
    }
}
