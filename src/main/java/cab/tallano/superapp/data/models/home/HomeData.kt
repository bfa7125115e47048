/*
 * Bundles the bottom bar services, an optional and reassignable ride state, and the ordered
 * section items.
 */
package cab.tallano.superapp.data.models.home

import cab.tallano.superapp.data.models.home.service.SingleService

data class HomeData(val bottomBarServices: List<SingleService>, var rideState: HomeRideState? = null, val sections: List<HomeListItem>)
