/*
 * Holds no state: each override returns a fixed class or layout id, or builds a new object on each
 * call, and the base controller is the one that uses these values.
 */
package cab.tallano.cab.units.mainheader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.mainheader.MainHeaderInteractor
import app.mainheader.MainHeaderPresenter
import app.mainheader.MainHeaderRouter
import app.resources11.LayoutRes
import app.ui.binding2.MainHeaderBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/**
 * Wires the main header unit (the side menu, safety and ride-for-a-friend buttons over the map):
 * its interactor, presenter, router and view binding.
 */
class MainHeaderController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<MainHeaderInteractor> {
        return MainHeaderInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_main_header
    }

    /**
     * A new presenter is returned on every call; nothing here caches it.
     */
    override fun buildPresenter(): BasePresenter<*, *> {
        return MainHeaderPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MainHeaderRouter()
    }

    /**
     * attachToRoot is false, so the inflated view is not added to container here; container only
     * supplies the layout parameters.
     */
    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return MainHeaderBinding.inflate(layoutInflater, container, false)
    }
}
