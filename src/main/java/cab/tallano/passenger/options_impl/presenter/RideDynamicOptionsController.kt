/*
 * Gives the base controller what the ride dynamic options screen needs: its layout, a binding
 * inflated without attaching to the container, the MineTiaInteractor class, and new presenter and
 * router instances. It also answers every back press itself.
 */
package cab.tallano.passenger.options_impl.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.zenrimex.RideDynamicOptionsPresenter
import app.zenrimex.MineTiaInteractor
import app.zenrimex.SecondDestinationRouter
import databinding.RideDynamicOptionsBinding
import app.resources7.RideDynamicOptionsResources

class RideDynamicOptionsController : BaseControllerWithBinding() {
    override fun getLayout(): Int = RideDynamicOptionsResources.view_ride_dynamic_options
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RideDynamicOptionsBinding.inflate(inflater, container, false)
    override fun getInteractorClass() = MineTiaInteractor::class.java
    override fun buildPresenter(): RideDynamicOptionsPresenter = RideDynamicOptionsPresenter()
    override fun buildRouter(): SecondDestinationRouter = SecondDestinationRouter()

    /**
     * Returns true for every back press, reporting it as handled here whatever state the screen is
     * in.
     */
    override fun handleBack(): Boolean = true
}
