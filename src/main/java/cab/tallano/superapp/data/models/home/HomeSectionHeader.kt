/*
 * A HomeListItem with a title, a subtitle, a tint colour integer and a "more" service, all
 * nullable and reassignable.
 */
package cab.tallano.superapp.data.models.home

import cab.tallano.superapp.data.models.home.service.HomeService

data class HomeSectionHeader(
    var title: String?,
    var subtitle: String?,
    var tintColor: Int?,
    var moreItem: HomeService?
) : HomeListItem
