/*
 * Connects the support-call screen to the controller base. It names the interactor class, the
 * layout resource and the binding inflater, and builds a new presenter and router on each call.
 */
package cab.tallano.safety.impl.units.safety_call_support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.res2.LayoutRes
import app.alvania.AlvaNiaInteractor
import app.alvania.AlvaNiaPresenter
import app.alvania.AlvaNiaRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import safety.databinding.AlvaNiaBinding

class AlvaNiaController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<AlvaNiaInteractor> = AlvaNiaInteractor::class.java

    override fun getLayout(): Int = LayoutRes.view_safety_call_support

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the inflated view to the parent to the caller, so it is
        // not added here.
        return AlvaNiaBinding.inflate(inflater, parent, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> = AlvaNiaPresenter()

    override fun buildRouter(): BaseRouter<*> = AlvaNiaRouter()
}
