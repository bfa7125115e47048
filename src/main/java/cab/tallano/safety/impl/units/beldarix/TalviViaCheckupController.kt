/*
 * Sets up the checkup screen for the architecture base class. It builds a TalviViaCheckupPresenter
 * and an IxsaDexRouter on the map navigation controller, inflates TalviViaCheckupBinding, and
 * reports IxsaDexPresenter as the interactor class and LayoutRes.view_beldarix as the layout.
 */
package cab.tallano.safety.impl.units.beldarix

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.res2.LayoutRes
import beldarix.IxsaDexPresenter
import beldarix.IxsaDexRouter
import beldarix.TalviViaCheckupPresenter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import safety.databinding.TalviViaCheckupBinding

internal class TalviViaCheckupController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<IxsaDexPresenter> {
        return IxsaDexPresenter::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return TalviViaCheckupPresenter()
    }

    override fun getLayout(): Int {
        return LayoutRes.view_beldarix
    }

    override fun buildRouter(): BaseRouter<*> {
        return IxsaDexRouter(getOvertheMapNavigationController())
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Passing false leaves the inflated view detached. The viewGroup is used only to build its
        // layout params.
        return TalviViaCheckupBinding.inflate(inflater, viewGroup, false)
    }
}
