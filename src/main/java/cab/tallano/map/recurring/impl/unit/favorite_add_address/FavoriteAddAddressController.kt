/*
 * Wires the add-address screen into the controller base class by supplying its presenter, router,
 * interactor class, inflated view binding and layout resource. It hands back the inherited
 * overtheMapNavigationController for navigation and reports every back press as handled.
 */
package cab.tallano.map.recurring.impl.unit.favorite_add_address

import app.dispatch.FavoriteAddAddressInteractor
import app.dispatch.FavoriteAddAddressPresenter
import app.dispatch.FavoriteAddAddressRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.snapp.map.databinding.RecurringViewFavoriteAddAddressBinding
import favorites2.LayoutRes

/**
 * Controller class for Favorite Add Address screen in recurring service.
 */
class FavoriteAddAddressController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return FavoriteAddAddressPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return FavoriteAddAddressRouter()
    }

    /**
     * Passing false for attachToParent means the container only supplies layout params, so the
     * base class is left to attach the view.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RecurringViewFavoriteAddAddressBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<FavoriteAddAddressInteractor> {
        return FavoriteAddAddressInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.recurring_view_favorite_add_address
    }

    override fun getNavigationController(): NavController {
        return overtheMapNavigationController
    }

    /**
     * Returns true unconditionally, whatever the screen state.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
