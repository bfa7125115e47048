/*
 * Supplies the tipping screen's parts to the fragment framework: the layout id, the interactor
 * class, new presenter and router instances, and a binding inflated from the tipping layout.
 */
package cab.snapp.fintech.units.tipping

import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.databinding.TippingBinding
import app.res4.LayoutIds
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import tipping.TippingInteractor
import tipping.TippingPresenter
import tipping.TippingRouter

class TippingController : FragmentController() {

    override fun getLayout(): Int = LayoutIds.view_tipping

    override fun getInteractorClass(): Class<TippingInteractor> = TippingInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> = TippingPresenter()

    override fun buildRouter(): BaseRouter<*> = TippingRouter()

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // With attachToRoot false the inflated root comes back unattached, and parent only
        // supplies its layout params.
        return TippingBinding.inflate(inflater, parent, false)
    }
}
