/*
 * Supplies the side-menu screen's parts to the base controller. It builds a fresh router and
 * presenter, names the interactor class, and gives the layout and view binding to inflate. It also
 * hands over the navigation controller.
 */
package cab.snapp.cab.side.units.sideMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import app.binding.SideMenuViewBinding
import app.resources16.LayoutResources
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import sidemenu.SideMenuInteractor
import sidemenu.SideMenuPresenter
import sidemenu.SideMenuRouter

class SideMenuController : BaseControllerWithBinding() {
    override fun buildRouter(): SideMenuRouter {
        return SideMenuRouter()
    }

    override fun buildPresenter(): SideMenuPresenter {
        return SideMenuPresenter()
    }

    override fun getInteractorClass(): Class<SideMenuInteractor> {
        return SideMenuInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutResources.view_side_menu
    }

    /**
     * Inflates without attaching to the container (last argument false), so attaching the view is
     * left to the caller.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SideMenuViewBinding {
        return SideMenuViewBinding.inflate(inflater, container, false)
    }

    /**
     * Throws NullPointerException if overtheMapNavigationController is still null when this is
     * called.
     */
    override fun getNavigationController(): NavController {
        return overtheMapNavigationController!!
    }
}
