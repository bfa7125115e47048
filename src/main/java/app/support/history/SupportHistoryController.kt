/*
 * Assembles the support history unit: it names the layout and interactor class and builds a fresh
 * presenter, a router over the over-the-map navigation controller, and the view binding.
 */
package app.support.history

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources21.LayoutIds
import app.support.viewbinding.SupportHistoryBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class SupportHistoryController : BaseControllerWithBinding() {

    override fun getLayout(): Int = LayoutIds.view_support_history
    override fun getInteractorClass(): Class<SupportHistoryInteractor> = SupportHistoryInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> {
        return SupportHistoryPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SupportHistoryRouter(getOvertheMapNavigationController())
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the inflated view to the container to the caller.
        return SupportHistoryBinding.inflate(inflater, container, false)
    }
}
