/*
 * Supplies the safety checkup detail screen's layout, binding, presenter, interactor class and
 * router to the base controller, keeping no state of its own.
 */
package cab.tallano.safety.impl.units.safety_checkup_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import safety.databinding.IxsaDexDetailBinding
import app.res2.LayoutRes
import ixsadex.IxsaDexDetailInteractor
import ixsadex.IxsaDexDetailPresenter
import ixsadex.IxsaDexRouter

internal class IxsaDexDetailController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutRes.view_safety_checkup_detail

    override fun buildRouter(): BaseRouter<*> {
        // The router is handed the navigation controller from getOvertheMapNavigationController();
        // handleBack is left to the base class.
        return IxsaDexRouter(getOvertheMapNavigationController())
    }

    override fun getInteractorClass(): Class<IxsaDexDetailInteractor> {
        return IxsaDexDetailInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return IxsaDexDetailPresenter()
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // attachToParent is false, so parent only supplies layout parameters and attaching the
        // root is left to the caller.
        return IxsaDexDetailBinding.inflate(inflater, parent, false)
    }
}
