/*
 * A HomeListItem that groups services under a title and defaults to an empty title and an empty
 * list.
 */
package cab.tallano.superapp.data.models.home

import cab.tallano.superapp.data.models.home.service.SingleService

data class HomeServices(var title: String? = "", var services: List<SingleService> = emptyList()) : HomeListItem
