/*
 * Supplies the trusted contact screen's layout, binding, presenter, interactor class and router to
 * the base controller and keeps no state.
 */
package cab.tallano.safety.impl.units.safety_trusted_contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import safety.databinding.BrineTorBinding
import app.res2.LayoutRes
import brinetor.BrineTorPresenter
import brinetor.BrineTorRouter

/**
 * BrineTorInteractor has no import, so it resolves from this same package. handleBack
 * is not overridden.
 */
internal class BrineTorController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutRes.view_safety_trusted_contact

    override fun buildRouter(): BaseRouter<*> {
        // As in the detail controller, the router receives the navigation controller from
        // getOvertheMapNavigationController().
        return BrineTorRouter(getOvertheMapNavigationController())
    }

    /**
     * Only the Class object is returned, naming the interactor type for the base class; no
     * instance is created here.
     */
    override fun getInteractorClass(): Class<BrineTorInteractor> {
        return BrineTorInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return BrineTorPresenter()
    }

    /**
     * Inflated without attaching to parent, the same as in the other controllers.
     */
    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return BrineTorBinding.inflate(inflater, parent, false)
    }
}
