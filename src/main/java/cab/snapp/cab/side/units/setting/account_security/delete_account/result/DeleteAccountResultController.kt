/*
 * Wires the delete-account result screen into the architecture base class through overrides that
 * return its layout id, interactor class, an inflated binding, and new presenter and router
 * instances. Unlike the reason screen's controller, it also overrides back handling.
 */
package cab.snapp.cab.side.units.setting.account_security.delete_account.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeleteAccountResultBinding
import app.resources16.LayoutResources
import app.sidemenu.deleteaccount.DeleteAccountSuccessInteractor
import app.sidemenu.deleteaccount.DeleteAccountSuccessPresenter
import app.sidemenu.deleteaccount.DeleteAccountSuccessRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding

class DeleteAccountResultController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutResources.view_delete_account_result

    override fun getInteractorClass(): Class<DeleteAccountSuccessInteractor> {
        return DeleteAccountSuccessInteractor::class.java
    }

    /**
     * Returns true on every call, whatever the screen's state, so this answer never depends on the
     * presenter or interactor.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): DeleteAccountResultBinding {
        return DeleteAccountResultBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): DeleteAccountSuccessPresenter {
        return DeleteAccountSuccessPresenter()
    }

    override fun buildRouter(): DeleteAccountSuccessRouter {
        return DeleteAccountSuccessRouter()
    }
}
