/*
 * Plugs the passkey management screen into BaseControllerWithBinding. It supplies the layout id, a
 * new presenter and router on each build call, the interactor class, and a view binding inflated
 * from the given inflater.
 */
package cab.tallano.passenger.passkey.impl.units.passkeyManagement

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.drawable3.R

import app.passkey.binding.PasskeyManagementBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding

import passkey.management.PasskeyManagementInteractor
import passkey.management.PasskeyManagementPresenter
import passkey.management.PasskeyManagementRouter

class PasskeyManagementController :
    BaseControllerWithBinding() {
    override fun getLayout(): Int = R.layout.view_passkey_management

    override fun buildPresenter(): PasskeyManagementPresenter = PasskeyManagementPresenter()

    /**
     * Returns the class object rather than an instance, so creating the interactor is left to the
     * base controller.
     */
    override fun getInteractorClass(): Class<PasskeyManagementInteractor> {
        return PasskeyManagementInteractor::class.java
    }

    override fun buildRouter(): PasskeyManagementRouter = PasskeyManagementRouter()

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Passing false keeps the inflated view detached from parent, and parent may be null.
        return PasskeyManagementBinding.inflate(inflater, parent, false)
    }
}
