/*
 * Like the banner pager section, plus a banner width defaulting to 3.
 */
package cab.tallano.passenger.data.models.super_app

data class BannersItem(var sectionSize: Int = 2,
                       var bannerWidth: Int = 3,
                       var items: List<ServiceBanner> = listOf()) : SectionItem()
