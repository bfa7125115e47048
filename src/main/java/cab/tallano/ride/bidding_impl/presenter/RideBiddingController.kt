/*
 * Wires the ride bidding screen into the base controller by supplying its view binding, layout,
 * interactor class, router and presenter. Each call to buildRouter or buildPresenter creates a new
 * instance.
 */
package cab.tallano.ride.bidding_impl.presenter

import databinding.RideBiddingBinding
import ride.bidding.RideBiddingInteractor
import ride.bidding.RideBiddingPresenter
import ride.bidding.RideBiddingRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.resources22.LayoutResources

internal class RideBiddingController : BaseControllerWithBinding() {

    /**
     * Inflates without attaching to the container, which leaves attachment to the base controller.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RideBiddingBinding.inflate(inflater, container, false)

    override fun getInteractorClass() = RideBiddingInteractor::class.java

    override fun getLayout() = LayoutResources.view_ride_bidding

    override fun buildRouter() = RideBiddingRouter()

    override fun buildPresenter() = RideBiddingPresenter()

    /**
     * Returns true for every back event, whatever the screen state.
     */
    override fun handleBack() = true
}
