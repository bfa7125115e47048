/*
 * Section listing service icons, defaulting to an empty list.
 */
package cab.tallano.superapp.data.models

data class ServicesItem(
    var items: List<ServiceIcon> = listOf(),
) : SectionItem()
