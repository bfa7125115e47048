/*
 * Supplies the support main screen's parts: it names the layout and the interactor class, and
 * builds a new presenter, a router from overtheMapNavigationController and the inflated view
 * binding. Each override only returns a value, and the controller keeps no state of its own.
 */
package cab.snapp.support.impl.units.support_main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.support.viewbinding.SupportMainBinding
import app.support.SupportMainInteractor
import app.support.SupportMainPresenter
import app.support.SupportMainRouter
import supportresources.R

class SupportMainController : BaseControllerWithBinding() {

    override fun getLayout(): Int = R.layout.view_support_main

    override fun getInteractorClass(): Class<SupportMainInteractor> {
        return SupportMainInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return SupportMainPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SupportMainRouter(overtheMapNavigationController)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflating with attachToParent false returns the root unattached, so adding it to
        // container is left to whoever receives the binding.
        return SupportMainBinding.inflate(inflater, container, false)
    }
}
