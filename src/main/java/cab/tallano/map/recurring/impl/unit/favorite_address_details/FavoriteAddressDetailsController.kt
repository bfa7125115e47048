/*
 * Supplies the base controller with what it needs to assemble the favorite address details screen:
 * the layout resource, the interactor class, a binding inflater, and new presenter and router
 * instances. BaseControllerWithBinding decides when and in which order these hooks are called.
 */
package cab.tallano.map.recurring.impl.unit.favorite_address_details

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.favorite.view.FavoriteAddressDetailsBinding
import app.favorite.details.FavoriteAddressDetailsPresenter
import app.favorite.details.FavoriteAddressInteractor
import app.favorite.details.FavoritesRouter
import favorites2.R

class FavoriteAddressDetailsController : BaseControllerWithBinding() {

    override fun getLayout(): Int {
        return R.layout.recurring_layout_favorite_address_details
    }

    override fun getInteractorClass(): Class<FavoriteAddressInteractor> {
        return FavoriteAddressInteractor::class.java
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FavoriteAddressDetailsBinding {
        // Passing false leaves attaching the inflated view to the container to the caller.
        return FavoriteAddressDetailsBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): FavoriteAddressDetailsPresenter {
        return FavoriteAddressDetailsPresenter()
    }

    override fun buildRouter(): FavoritesRouter {
        return FavoritesRouter()
    }
}
