/*
 * A section of service banners with a section size defaulting to 2.
 */
package cab.tallano.passenger.data.models.super_app

data class BannerPagerItem(var sectionSize: Int = 2,
                           var items: List<ServiceBanner> = listOf()) : SectionItem()
