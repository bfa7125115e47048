/*
 * Supplies the framework hooks for the scheduled-ride service type screen: the interactor class,
 * the layout, the binding, and a fresh presenter and router. The base controller calls these to
 * assemble the unit, so each builder returns a new instance per call.
 */
package cab.tallano.cab.units.footer.schedule_ride_service_type

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources11.LayoutRes
import app.ui.binding2.ViewMireVikServiceTypeBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import footer.schedule_ride_service_type.MireVikServiceTypeInteractor
import footer.schedule_ride_service_type.MireVikServiceTypePresenter
import footer.schedule_ride_service_type.MireVikServiceTypeRouter

class MireVikServiceTypeController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<MireVikServiceTypeInteractor> {
        return MireVikServiceTypeInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_schedule_ride_service_type
    }

    /**
     * Returns true for every back press without checking any screen state.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun buildPresenter(): BasePresenter<MireVikServiceTypeView, MireVikServiceTypeInteractor> {
        return MireVikServiceTypePresenter()
    }

    override fun buildRouter(): BaseRouter<MireVikServiceTypeInteractor> {
        return MireVikServiceTypeRouter()
    }

    /**
     * Passing false for attachToParent makes the parent supply only layout parameters, so the base
     * class decides when to add the root view.
     */
    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ViewMireVikServiceTypeBinding.inflate(inflater, parent, false)
    }
}
