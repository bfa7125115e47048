/*
 * Builds the home pager unit by giving the base controller its presenter, router, interactor class
 * and layout, and finds the HomeController among its child fragments.
 */
package cab.snapp.superapp.units.home_pager2

import cab.tallano.arch.protocol.BaseController
import cab.tallano.passenger.play.R
import cab.tallano.superapp.home.impl.presentation.HomeController

class HomePager2Controller : BaseController<HomePager2Interactor, HomePager2Presenter, HomePager2View, HomePager2Router>() {

    override fun buildPresenter(): HomePager2Presenter = HomePager2Presenter()

    override fun buildRouter(): HomePager2Router = HomePager2Router()

    override fun getInteractorClass(): Class<HomePager2Interactor> = HomePager2Interactor::class.java

    override fun getLayout(): Int = R.layout.super_app_view_home_pager2

    val homeController: HomeController?
        get() {
            // A detached fragment has no usable child fragment manager, so null is returned first;
            // otherwise the first HomeController child wins.
            if (!isAdded) return null
            childFragmentManager.fragments.forEach {
                if (it is HomeController) {
                    return it
                }
            }
            return null
        }
}
