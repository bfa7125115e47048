/*
 * Wires up the favorite-address details screen by giving the base controller its presenter,
 * router, interactor class, layout resource and view binding. The class holds no state of its own;
 * the base controller calls these hooks.
 */
package cab.snapp.map.recurring.unit.favorite_address.favorite_address_details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.map.R
import cab.snapp.map.databinding.RecurringLayoutFavoriteAddressDetailsBinding

class FavoriteAddressDetailsController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> = FavoriteAddressDetailsPresenter()

    /**
     * Passing false inflates the layout without attaching it to the container, so attaching it is
     * left to the caller.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RecurringLayoutFavoriteAddressDetailsBinding.inflate(inflater, container, false)
    }

    override fun getLayout(): Int = R.layout.recurring_layout_favorite_address_details

    override fun buildRouter(): BaseRouter<*> = FavoriteAddressDetailsRouter()

    override fun getInteractorClass(): Class<FavoriteAddressDetailsInteractor>? {
        return FavoriteAddressDetailsInteractor::class.java
    }
}
