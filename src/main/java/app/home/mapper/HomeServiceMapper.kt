/*
 * Converts a HomeItem into a ServiceItem by copying ids, text, links, the regular flag and the
 * tint field by field, and passes only the pwa payload to ServiceOptionMapper. HomeCardMapper uses
 * this mapper for a card's see-more entry.
 */
package app.home.mapper

import app.coachmark.ServiceItem
import app.session.model.HomeItem
import app.ui.extensions.toColorOrNull
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import presentation.PresentationMapper
import javax.inject.Inject

class HomeServiceMapper @Inject constructor(private val pwaMapper: ServiceOptionMapper) : PresentationMapper<ServiceItem, HomeItem> {

    override fun toPresentation(input: HomeItem): ServiceItem? {
        return if (input == null) {
            null
        } else {
            val serviceItem = ServiceItem()
            serviceItem.id = input.serviceId
            serviceItem.slug = input.slug
            serviceItem.itemId = input.uniqueId
            serviceItem.actionType = ServiceActionType.findByKey(input.type)
            // The service type is looked up from serviceId, the same value stored as id, while
            // actionType above comes from the type field.
            serviceItem.type = ServiceType.findByKey(input.serviceId)
            serviceItem.trackId = input.trackId
            serviceItem.icon = input.iconUrl

            serviceItem.title = input.title
            serviceItem.referralLink = input.referralLink
            serviceItem.pwaParams = pwaMapper.toPresentation(input.pwa)

            serviceItem.regular = input.isRegular

            // A null tint string stays null and is never passed to toColorOrNull.
            serviceItem.tintColor = input.tintColor?.toColorOrNull()
            return serviceItem
        }
    }
}
