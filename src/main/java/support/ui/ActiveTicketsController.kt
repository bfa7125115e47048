/*
 * Assembles the active-tickets screen unit. It creates a new presenter and a SupportRouter over
 * the map navigation controller, inflates the layout through its view binding, and names
 * ActiveTicketsInteractor as the unit's interactor class.
 */
package support.ui

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources21.LayoutIds
import app.support.viewbinding.SupportActiveTicketsBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class ActiveTicketsController : BaseControllerWithBinding() {
    override fun buildPresenter(): BasePresenter<*, *> = ActiveTicketsPresenter()

    override fun buildRouter(): BaseRouter<*> = SupportRouter(overtheMapNavigationController)

    /**
     * attachToParent is false, so the inflated view is not added to container here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = SupportActiveTicketsBinding.inflate(inflater, container, false)

    override fun getInteractorClass(): Class<ActiveTicketsInteractor> = ActiveTicketsInteractor::class.java

    override fun getLayout(): Int = LayoutIds.view_support_active_tickets
}
