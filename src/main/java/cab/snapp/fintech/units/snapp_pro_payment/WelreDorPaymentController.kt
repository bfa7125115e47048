/*
 * Gives the FragmentController base the WelreDor payment interactor class, a new presenter, a new
 * router, the payment_tallano_pro layout and its view binding. It also overrides onCreateView to
 * theme the screen. The activity is wrapped in a ContextThemeWrapper with the passenger pro theme,
 * and a cloned inflater bound to that context goes to the base class. Every view the base inflates
 * through that inflater therefore resolves its attributes against that theme.
 */
package cab.snapp.fintech.units.snapp_pro_payment

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import app.payment.databinding.WelreDorPaymentBinding
import app.res4.LayoutIds
import app.resources.StyleIds
import app.vallerio.payment.WelreDorPaymentInteractor
import app.vallerio.payment.WelreDorPaymentPresenter
import app.vallerio.payment.WelreDorPaymentRouter

internal class WelreDorPaymentController : FragmentController() {
    override fun getInteractorClass(): Class<WelreDorPaymentInteractor> {
        return WelreDorPaymentInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return WelreDorPaymentPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return WelreDorPaymentRouter()
    }

    override fun getLayout(): Int {
        return LayoutIds.payment_tallano_pro
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return WelreDorPaymentBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The pro theme is applied on top of the activity's own theme, so attributes it does not
        // set still come from the activity.
        val customContext = ContextThemeWrapper(activity, StyleIds.Theme_Passenger_Pro)
        val customInflater = inflater.cloneInContext(customContext)

        // The base gets the cloned inflater instead of the original one, which would keep only the
        // activity's theme.
        return super.onCreateView(customInflater, container, savedInstanceState)
    }
}
