/*
 * Supplies the FragmentController base with the parts of one payment screen: the CydeNixInteractor
 * class, a new CydeNixPresenter, a PaymentRouter, the payment_in_ride_payment layout id and a
 * CydeNixBinding view binding.
 */
package cab.snapp.fintech.units.in_ride_payment

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import app.payment.databinding.CydeNixBinding
import dravefen.CydeNixInteractor
import dravefen.CydeNixPresenter
import dravefen.PaymentRouter
import app.res4.LayoutIds

internal class CydeNixController : FragmentController() {
    override fun getInteractorClass(): Class<CydeNixInteractor> {
        return CydeNixInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return CydeNixPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return PaymentRouter()
    }

    override fun getLayout(): Int {
        return LayoutIds.payment_in_ride_payment
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false for attachToRoot leaves attaching the inflated root to the caller; the
        // container only supplies layout parameters.
        return CydeNixBinding.inflate(inflater, container, false)
    }
}
