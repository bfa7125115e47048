/*
 * Supplies the delete-account reasons screen with its presenter, router, view binding, interactor
 * class and layout resource, each built by its own overridden factory method.
 */
package cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_reasons

import databinding.DeleteAccountReasonsBinding
import app.deleteaccount2.DeleteAccountReasonsInteractor
import app.deleteaccount2.DeleteAccountReasonsPresenter
import app.deleteaccount2.DeleteAccountRouter
import app.resources16.LayoutResources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

internal class DeleteAccountReasonsController : BaseControllerWithBinding() {
    override fun buildPresenter(): BasePresenter<*, *> = DeleteAccountReasonsPresenter()

    /**
     * The router is the DeleteAccountRouter from the same package as the presenter and interactor.
     */
    override fun buildRouter(): BaseRouter<*> = DeleteAccountRouter()

    /**
     * Passing false means the inflated layout is not attached to group here.
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DeleteAccountReasonsBinding.inflate(inflater, group, false)

    override fun getInteractorClass(): Class<DeleteAccountReasonsInteractor> = DeleteAccountReasonsInteractor::class.java

    override fun getLayout(): Int = LayoutResources.view_delete_account_reasons
}
