/*
 * Connects the intercity national code validation screen to the base controller. It supplies a new
 * presenter and router on each build call, along with the interactor class and the layout
 * resource. The view binding is inflated without being attached to its parent. The base class
 * decides when each of these factory methods is called.
 */
package cab.tallano.cab.units.intercity

import android.view.LayoutInflater
import android.view.ViewGroup

import app.resources11.LayoutRes
import app.ui.binding2.IntercityNationalCodeValidationViewBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding

import nationalcode.IntercityNationalCodeValidationPresenter
import nationalcode.IntercityNationalCodeValidationRouter

class IntercityNationalCodeValidationController : BaseControllerWithBinding() {
    override fun buildPresenter(): IntercityNationalCodeValidationPresenter {
        return IntercityNationalCodeValidationPresenter()
    }

    override fun buildRouter(): IntercityNationalCodeValidationRouter {
        return IntercityNationalCodeValidationRouter()
    }

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): IntercityNationalCodeValidationViewBinding {
        return IntercityNationalCodeValidationViewBinding.inflate(inflater, group, false)
    }

    override fun getInteractorClass(): Class<IntercityNationalCodeValidationInteractor> {
        return IntercityNationalCodeValidationInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_intercity_national_code_validation
    }

    /**
     * Always claims back presses for this screen.
     */
    override fun handlesBackPress(): Boolean {
        return true
    }
}
