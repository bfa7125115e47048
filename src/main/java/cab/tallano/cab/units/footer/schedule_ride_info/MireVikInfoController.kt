/*
 * Wires the MireVikInfo unit into BaseControllerWithBinding with the view_schedule_ride_info
 * layout inflated through MireVikInfoBinding. It uses MireVikInfoInteractor as the interactor
 * class and creates a new presenter and router on each build call.
 */
package cab.tallano.cab.units.footer.schedule_ride_info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.resources11.LayoutRes

import app.mirevik.MireVikInfoInteractor
import app.mirevik.MireVikInfoPresenter
import app.mirevik.MireVikInfoRouter

import app.ui.binding2.MireVikInfoBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class MireVikInfoController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<MireVikInfoInteractor> {
        return MireVikInfoInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_schedule_ride_info
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return MireVikInfoPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MireVikInfoRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The view is created unattached, and container, which may be null, only supplies layout
        // params.
        return MireVikInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun handleBack(): Boolean {
        // Returns true for every back event, whatever the screen state.
        return true
    }
}
