/*
 * Supplies the base controller with everything the sort-favorite-addresses screen needs: its
 * layout id, view binding, router, presenter and interactor class.
 */
package cab.tallano.map.recurring.impl.unit.sort_favorite_addresses

import favorites.SortFavoriteAddressesInteractor
import favorites.SortFavoriteAddressesPresenter
import favorites.SortFavoriteAddressesRouter
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import favorites2.LayoutIds
import bindings.SortFavoriteAddressesBinding

class SortFavoriteAddressesController : BaseControllerWithBinding() {

    override fun getLayout(): Int = LayoutIds.view_sort_favorite_addresses

    override fun buildRouter(): BaseRouter<*> = SortFavoriteAddressesRouter()

    override fun buildPresenter(): BasePresenter<*, *> = SortFavoriteAddressesPresenter()

    /**
     * Inflates with attachToParent set to false, so the root view is not added to container here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SortFavoriteAddressesBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass() = SortFavoriteAddressesInteractor::class.java
}
