/*
 * Wires the support transaction list unit together: the base controller asks for a presenter, a
 * router, a view binding, an interactor class and a layout id, and each override returns the
 * concrete piece for this screen.
 */
package cab.tallano.support.impl.units.support_transaction_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.resources21.LayoutIds
import app.support.viewbinding.SupportTransactionListBinding
import supporttransactionlist.SupportTransactionListInteractor
import supporttransactionlist.SupportTransactionListPresenter
import supporttransactionlist.SupportTransactionListRouter

class SupportTransactionListController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return SupportTransactionListPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        // The router receives the navigation controller from getOvertheMapNavigationController, so
        // navigation out of this list goes through that controller.
        return SupportTransactionListRouter(getOvertheMapNavigationController())
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflating with attachToParent false only creates the view; adding the binding's root to
        // the container is left to the caller.
        return SupportTransactionListBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<SupportTransactionListInteractor> {
        return SupportTransactionListInteractor::class.java
    }

    @LayoutRes
    override fun getLayout(): Int = LayoutIds.view_support_transaction_list
}
