/*
 * Wires the top-up screen by giving its base controller a new router and presenter, the
 * interactor's class, a layout id and an inflated view binding.
 */
package cab.tallano.fintech.units.top_up

import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.databinding.TopUpBinding
import app.res4.LayoutIds
import app.callbacks2.TopUpInteractor
import app.callbacks2.TopUpPresenter
import app.callbacks2.TopUpRouter
import cab.tallano.arch.protocol.FragmentController

class TopUpController : FragmentController() {
    override fun buildRouter() = TopUpRouter()
    /**
     * Passing false means the group only supplies layout parameters and the inflated view is not
     * attached to it here.
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?) = TopUpBinding.inflate(inflater, group, false)
    override fun buildPresenter() = TopUpPresenter()
    override fun getInteractorClass() = TopUpInteractor::class.java
    override fun getLayout() = LayoutIds.payment_top_up
}
