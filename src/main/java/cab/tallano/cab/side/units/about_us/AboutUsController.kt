/*
 * Supplies the about-us screen's parts to its base controller: a view binding inflated without
 * attaching to the parent, the layout resource id, the interactor class, and new presenter and
 * router instances. It holds no state of its own, and each build method creates a new object on
 * every call.
 */
package cab.tallano.cab.side.units.about_us

import aboutus2.AboutUsInteractor
import aboutus.AboutUsPresenter
import aboutus.AboutUsRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AboutUsBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import androidx.viewbinding.ViewBinding
import app.resources16.LayoutResources

class AboutUsController : BaseControllerWithBinding() {

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Passing false leaves the attaching of the inflated root to group to the caller, while
        // group still supplies the layout params.
        return AboutUsBinding.inflate(inflater, group, false)
    }

    override fun getLayout(): Int {
        return LayoutResources.view_about_us
    }

    override fun getInteractorClass(): Class<AboutUsInteractor> {
        return AboutUsInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return AboutUsPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return AboutUsRouter()
    }
}
