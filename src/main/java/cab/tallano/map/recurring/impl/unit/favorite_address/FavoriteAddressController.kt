/*
 * Supplies the favourite-places list unit's parts to the base controller: the layout id, a new
 * router and presenter on each call, the view binding inflated for that layout, and the
 * interactor's class.
 */
package cab.tallano.map.recurring.impl.unit.favorite_address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.snapp.map.databinding.RecurringViewFavoriteAddressBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R
import favorite.address.FavoriteAddressInteractor
import favorite.address.FavoriteAddressPresenter
import favorite.address.FavoriteAddressRouter

/**
 * The passenger's favourite places' list: its router, presenter, view binding and interactor.
 */
class FavoriteAddressController : BaseControllerWithBinding() {

    /**
     * The layout's id; the binding built in getBinding must inflate this same layout.
     */
    override fun getLayout(): Int = R.layout.recurring_view_favorite_address

    override fun buildRouter(): BaseRouter<*> = FavoriteAddressRouter()

    override fun buildPresenter(): BasePresenter<*, *> = FavoriteAddressPresenter()

    /**
     * Passing false inflates the binding with the container's layout params but leaves its root
     * unattached; the caller adds it.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RecurringViewFavoriteAddressBinding.inflate(inflater, container, false)

    override fun getInteractorClass() = FavoriteAddressInteractor::class.java
}
