/*
 * Supplies the call-rating unit to BaseControllerWithBinding, with CallRatingInteractor as its
 * interactor class and view_call_rate inflated through CallRateBinding as its view. It also
 * creates new CallRatePresenter and CallRateRouter instances as the presenter and router.
 */
package cab.snapp.call.impl.units.rate

import androidx.annotation.LayoutRes
import app.rating.CallRatePresenter
import app.rating.CallRateRouter
import app.rating.CallRatingInteractor
import app.resources.drawable.R
import databinding.CallRateBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class CallRateController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<CallRatingInteractor> {
        return CallRatingInteractor::class.java
    }

    @LayoutRes
    override fun getLayout() = R.layout.view_call_rate

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // The false flag leaves the inflated root unattached to group, so the caller decides where
        // it is added.
        return CallRateBinding.inflate(inflater, group, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return CallRatePresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return CallRateRouter()
    }

}
