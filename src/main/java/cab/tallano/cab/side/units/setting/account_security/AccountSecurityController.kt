/*
 * Supplies the account security screen's parts to BaseControllerWithBinding: its layout resource,
 * the AccountSecurityInteractor class, a view binding, and new router and presenter instances.
 */
package cab.tallano.cab.side.units.setting.account_security

import app.accountsecurity.AccountSecurityInteractor
import app.accountsecurity.AccountSecurityPresenter
import app.accountsecurity.AccountSecurityRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.AccountSecurityBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.resources16.LayoutResources

class AccountSecurityController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutResources.view_account_security

    override fun getInteractorClass(): Class<AccountSecurityInteractor> = AccountSecurityInteractor::class.java

    /**
     * Inflates with attachToParent false, so the container only supplies layout parameters and the
     * inflated root is not added to it here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return AccountSecurityBinding.inflate(inflater, container, false)
    }

    /**
     * Each call builds a new router; buildPresenter below does the same for the presenter.
     */
    override fun buildRouter(): BaseRouter<*> {
        return AccountSecurityRouter()
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return AccountSecurityPresenter()
    }
}
