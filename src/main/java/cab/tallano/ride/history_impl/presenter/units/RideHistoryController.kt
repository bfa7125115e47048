/*
 * Plugs the ride history screen into the BaseControllerWithBinding framework by supplying the
 * presenter, router, view binding, interactor class and layout it builds from. It also passes each
 * RideHistoryContract call (empty list state, scroll events, errors) on to the presenter. Each
 * pass-through casts controllerPresenter to RideHistoryPresenter, so it depends on buildPresenter
 * returning that type.
 */
package cab.tallano.ride.history_impl.presenter.units

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.resources.LayoutRes
import contract.RideHistoryContract
import databinding.RideHistoryBinding
import ride.history.RideHistoryInteractor
import ride.history.RideHistoryPresenter
import ride.history.RideHistoryRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import androidx.viewbinding.ViewBinding

class RideHistoryController : BaseControllerWithBinding(), RideHistoryContract {

    override fun buildPresenter(): BasePresenter<*, *> {
        return RideHistoryPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return RideHistoryRouter()
    }

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // With attachToParent false, the inflated root is not added to group here, and the base
        // class decides where it goes.
        return RideHistoryBinding.inflate(inflater, group, false)
    }

    override fun getInteractorClass(): Class<RideHistoryInteractor> {
        return RideHistoryInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_ride_history
    }

    /**
     * The cast throws ClassCastException if controllerPresenter is anything other than the
     * RideHistoryPresenter that buildPresenter creates.
     */
    override fun notifyListEmptyState(empty: Boolean) {
        (controllerPresenter as RideHistoryPresenter).notifyListEmptyState(empty)
    }

    override fun notifyScrollEvent(dy: Int, scrollState: Int) {
        (controllerPresenter as RideHistoryPresenter).notifyScrollEvent(dy, scrollState)
    }

    override fun showError(message: String) {
        (controllerPresenter as RideHistoryPresenter).showError(message)
    }

    override fun showError(@StringRes errorRes: Int) {
        (controllerPresenter as RideHistoryPresenter).showError(errorRes)
    }
}
