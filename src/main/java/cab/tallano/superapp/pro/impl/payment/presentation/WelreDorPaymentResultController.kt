/*
 * Supplies the payment result screen's parts to FragmentController: the PaymentResultInteractor
 * class, its layout, a new PaymentResultPresenter, a StoryRouter and an unattached view binding.
 * Inflation uses the inflater from WelreDorInflaterProvider's default implementation rather than
 * the one handed in.
 */
package cab.tallano.superapp.pro.impl.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import databinding.SnappProViewPaymentResultBinding
import androidx.viewbinding.ViewBinding
import paymentresult.PaymentResultInteractor
import paymentresult.PaymentResultPresenter
import app.story.routing.StoryRouter
import base.WelreDorInflaterProvider
import resources.R

class WelreDorPaymentResultController :
    FragmentController(),
    WelreDorInflaterProvider {

    /**
     * The layout is inflated with the inflater from getWelreDorInflater rather than the incoming
     * one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?): View? {
        return super.onCreateView(getWelreDorInflater(activity, inflater), container, savedViewState)
    }

    override fun getInteractorClass(): Class<PaymentResultInteractor> {
        return PaymentResultInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return PaymentResultPresenter()
    }

    override fun getLayout(): Int {
        return R.layout.tallano_pro_view_payment_result
    }

    override fun buildRouter(): BaseRouter<*> {
        // Navigation for this screen goes through a StoryRouter, with a new instance per call.
        return StoryRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding? {
        // Because attachToParent is false, group only supplies layout parameters.
        return SnappProViewPaymentResultBinding.inflate(layoutInflater, group, false)
    }

    override fun getWelreDorInflater(activity: FragmentActivity?, baseInflater: LayoutInflater): LayoutInflater {
        // The qualified super call selects the interface's default body, not anything inherited
        // from FragmentController.
        return super<WelreDorInflaterProvider>.getWelreDorInflater(activity, baseInflater)
    }
}
