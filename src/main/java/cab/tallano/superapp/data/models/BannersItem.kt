/*
 * Section item carrying section size, banner width and service banners, empty by default.
 */
package cab.tallano.superapp.data.models

data class BannersItem(var sectionSize: Int = 2, var bannerWidth: Int = 3, var items: List<ServiceBanner> = emptyList()) : SectionItem()
