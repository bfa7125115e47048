/*
 * Routes the home pager unit to the profile side menu navigation destination.
 */
package cab.snapp.superapp.units.home_pager2

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

class HomePager2Router : BaseRouter<HomePager2Interactor>() {
    fun routToProfileSideMenu() {
        navigateTo(R.id.profileSideMenu)
    }
}
