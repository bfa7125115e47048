/*
 * Builds the onboarding screen from MideZo parts: a new MideZoPresenter, a MideZoRouter on
 * overtheMapNavigationController, a MideZoBinding, the MideZoInteractor class and the
 * view_ride_onboarding layout.
 */
package cab.tallano.cab.units.ride_onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resources11.LayoutRes
import app.midezo.MideZoInteractor
import app.midezo.MideZoPresenter
import app.midezo.MideZoRouter
import app.ui.binding2.MideZoBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/**
 * Ride onboarding Page
 */

class MideZoController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return MideZoPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MideZoRouter(overtheMapNavigationController)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return MideZoBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<MideZoInteractor> {
        return MideZoInteractor::class.java
    }
    /**
     * Always returns true, so every back press is reported as consumed while this class takes no
     * action itself.
     */
    override fun handleBack(): Boolean {
        return true
    }
    final override fun getLayout(): Int {
        return LayoutRes.view_ride_onboarding
    }
}
