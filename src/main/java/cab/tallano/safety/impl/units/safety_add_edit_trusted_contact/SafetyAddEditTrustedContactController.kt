/*
 * Supplies the add or edit trusted contact screen's parts to BaseControllerWithBinding: the layout
 * resource, a view binding inflated from the inflater, the interactor class, a new presenter, and
 * a router built with overtheMapNavigationController.
 */
package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import safety.databinding.SafetyAddEditTrustedContactBinding
import app.res2.LayoutRes
import app.safety.contact.SafetyAddEditTrustedContactPresenter
import app.safety.contact.SafetyAddEditTrustedContactRouter

class SafetyAddEditTrustedContactController : BaseControllerWithBinding() {
    override fun getLayout(): Int {
        return LayoutRes.view_safety_add_trusted_contact
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false for attachToParent means the container only supplies layout parameters,
        // and the caller attaches the inflated root itself.
        return SafetyAddEditTrustedContactBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<SafetyAddEditTrustedContactInteractor> {
        return SafetyAddEditTrustedContactInteractor::class.java
    }

    override fun buildPresenter(): SafetyAddEditTrustedContactPresenter {
        return SafetyAddEditTrustedContactPresenter()
    }

    override fun buildRouter(): SafetyAddEditTrustedContactRouter {
        // The router receives the navigation controller that this controller already holds.
        val controller = overtheMapNavigationController
        return SafetyAddEditTrustedContactRouter(controller)
    }
}
