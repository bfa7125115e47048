/*
 * Feed section holding a list of service icons, empty by default.
 */
package cab.tallano.passenger.data.models.super_app

data class ServicesItem(
    var items: List<ServiceIcon> = emptyList()
) : SectionItem()
