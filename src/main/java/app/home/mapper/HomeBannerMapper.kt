/*
 * Converts a BannerEntity into a BannerItem by copying the identity, action and link fields, then
 * adds the banner's image, description, action title, dark flag and banner model. Only the pwa
 * payload is delegated, to ServiceOptionMapper, which arrives by constructor injection.
 */
package app.home.mapper

import app.home.banners2.BannerItem
import app.session.model.BannerEntity
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import presentation.PresentationMapper
import javax.inject.Inject

class HomeBannerMapper @Inject constructor(
    private val homePwaMapper: ServiceOptionMapper
) : PresentationMapper<BannerItem, BannerEntity> {

    override fun toPresentation(input: BannerEntity): BannerItem? {
        return if (input == null) {
            null
        } else {
            val bannerItem = BannerItem()
            bannerItem.id = input.serviceId
            bannerItem.itemId = input.uniqueId
            bannerItem.slug = input.slug
            bannerItem.actionType = ServiceActionType.findByKey(input.type)
            // Service type is resolved from serviceId, while the action type above is resolved
            // from the entity's type field.
            bannerItem.type = ServiceType.findByKey(input.serviceId)
            bannerItem.trackId = input.trackId
            bannerItem.icon = input.iconUrl

            bannerItem.title = input.title
            bannerItem.referralLink = input.referralLink
            bannerItem.pwaParams = homePwaMapper.toPresentation(input.pwa)

            bannerItem.imageUrl = input.imageUrl
            bannerItem.description = input.description
            bannerItem.actionTitle = input.actionTitle
            bannerItem.isDark = input.isDark

            // The entity's bannerModel is stored unchanged as bannerType.
            bannerItem.bannerType = input.bannerModel

            return bannerItem
        }
    }
}
