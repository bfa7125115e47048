/*
 * Converts a HomeItem into a Service2 by copying its ids, text, links and flags one field at a
 * time. The pwa payload goes through ServiceOptionMapper and the badge through BannerMapper. Both
 * helpers arrive by constructor injection, and each call builds a new Service2.
 */
package app.home.mapper

import app.coachmark.Service2
import app.session.model.HomeItem
import app.ui.extensions.toColorOrNull
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import presentation.PresentationMapper
import javax.inject.Inject

class HomeBadgedServiceMapper @Inject constructor(
    private val homePwaMapper: ServiceOptionMapper,
    private val homeBadgeMapper: BannerMapper
) : PresentationMapper<Service2, HomeItem> {

    override fun toPresentation(input: HomeItem): Service2? {
        return if (input == null) {
            null
        } else {
            val service = Service2()
            service.id = input.serviceId
            service.slug = input.slug
            service.itemId = input.uniqueId
            service.actionType = ServiceActionType.findByKey(input.type)
            // The action type above is looked up from the item's type field, but the service type
            // is looked up from serviceId, the same value stored in id.
            service.type = ServiceType.findByKey(input.serviceId)
            service.trackId = input.trackId
            service.icon = input.iconUrl

            service.title = input.title
            service.referralLink = input.referralLink
            service.pwaParams = homePwaMapper.toPresentation(input.pwa)

            service.badge = homeBadgeMapper.toPresentation(input.badge)

            service.regular = input.isRegular
            // An absent tint string stays null and is never passed to the color parser.
            service.tintColor = input.tintColor?.toColorOrNull()

            return service
        }
    }
}
