/*
 * Supplies the controller base with a presenter, router, view binding, interactor class and layout
 * resource for one screen.
 */
package cab.tallano.safety.sos.impl.units.safety_center_silent_sos

import android.view.LayoutInflater
import android.view.ViewGroup

import cab.tallano.arch.protocol.BaseControllerWithBinding

import databinding.SafetyCenterSilentSOSBinding

import ralvavia.TalviViaRalvaViaInteractor
import ralvavia.TalviViaRalvaViaPresenter
import ralvavia.TalviViaRalvaViaRouter

import sosresources.R

internal class TalviViaRalvaViaController : BaseControllerWithBinding() {

    override fun buildPresenter(): TalviViaRalvaViaPresenter {
        // A new presenter is built on every call.
        return TalviViaRalvaViaPresenter()
    }

    override fun buildRouter(): TalviViaRalvaViaRouter {
        return TalviViaRalvaViaRouter()
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): SafetyCenterSilentSOSBinding {
        // Passing false leaves the inflated root unattached; parent only supplies layout
        // parameters.
        return SafetyCenterSilentSOSBinding.inflate(inflater, parent, false)
    }

    /**
     * Returns the class rather than an instance, leaving creation of the interactor to the base.
     */
    override fun getInteractorClass(): Class<TalviViaRalvaViaInteractor> {
        return TalviViaRalvaViaInteractor::class.java
    }

    override fun getLayout(): Int {
        return R.layout.view_safety_center_silent_s_o_s
    }
}
