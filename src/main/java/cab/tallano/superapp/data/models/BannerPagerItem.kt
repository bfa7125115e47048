/*
 * Section item pairing a section size, default 2, with service banners.
 */
package cab.tallano.superapp.data.models

data class BannerPagerItem(
    var sectionSize: Int = 2,
    var items: List<ServiceBanner> = emptyList()
) : SectionItem()
