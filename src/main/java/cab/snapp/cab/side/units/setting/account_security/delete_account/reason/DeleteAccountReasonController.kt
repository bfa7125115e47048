/*
 * Wires the delete-account reason screen into the architecture base class, with each override
 * handing the base one piece: the layout id, the interactor class, a binding inflated from that
 * layout, and fresh presenter and router instances. Nothing here keeps state between calls.
 */
package cab.snapp.cab.side.units.setting.account_security.delete_account.reason

import account.deletion3.DeleteAccountReasonInteractor
import account.deletion3.DeleteAccountReasonPresenter
import account.deletion3.DeleteAccountRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeleteAccountReasonBinding
import app.resources16.LayoutResources
import cab.tallano.arch.protocol.BaseControllerWithBinding

class DeleteAccountReasonController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutResources.view_delete_account_reason

    override fun getInteractorClass(): Class<DeleteAccountReasonInteractor> {
        return DeleteAccountReasonInteractor::class.java
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): DeleteAccountReasonBinding {
        // Passing false for attach leaves adding the inflated root to container to the caller, and
        // container may be null.
        return DeleteAccountReasonBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): DeleteAccountReasonPresenter {
        return DeleteAccountReasonPresenter()
    }

    override fun buildRouter(): DeleteAccountRouter {
        return DeleteAccountRouter()
    }
}
