/*
 * Converts nullable home items into icon services. Null entries and unsupported types are dropped,
 * and the provider turns each remaining item into an icon service. Services matching any of the
 * provider's icon-reference services are filtered out. A null input list gives an empty list.
 */
package home.sections

import app.coachmark.Service2
import app.home.factories.SuperAppServicesProvider
import app.session.model.HomeItem
import javax.inject.Inject

class IconSectionCreator @Inject constructor(
    private val superAppServicesProvider: SuperAppServicesProvider
) {
    fun createIconSectionServices(services: List<HomeItem?>?): List<Service2> {
        return if (services == null) emptyList()
        else {
            val servicesIcon = superAppServicesProvider.provideAllIconInIconReferenceServices()
            (services.mapNotNull {
                if (it != null && superAppServicesProvider.isServiceSupported(it.type)) {
                    superAppServicesProvider.toProperIconService(it)
                } else null
            }).filter { target ->
                !servicesIcon.any { target.isEqual(it) }
            }
        }
    }
}
