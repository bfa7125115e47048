/*
 * Wires the call-permission unit into BaseControllerWithBinding by naming CallPermissionInteractor
 * as the interactor class, supplying view_call_permissions with CallPermissionsBinding as the
 * view, and creating a new PermissionPresenter and CallPermissionsRouter. Each override returns a
 * fresh object or a constant, and the order in which the base class calls them is not fixed here.
 */
package cab.snapp.call.impl.units.permission

import androidx.viewbinding.ViewBinding
import androidx.annotation.LayoutRes
import callpermission.CallPermissionInteractor
import callpermission.CallPermissionsRouter
import callpermission.PermissionPresenter
import databinding.CallPermissionsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

/**
 * Call permission controller that represents view of call permissions unit
 * in MVP pattern.
 *
 */
class CallPermissionsController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<CallPermissionInteractor> {
        return CallPermissionInteractor::class.java
    }

    @LayoutRes
    override fun getLayout() = app.resources.drawable.R.layout.view_call_permissions

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Passing false inflates the binding's root without attaching it to group, so attaching it
        // is left to the caller.
        return CallPermissionsBinding.inflate(inflater, group, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return PermissionPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return CallPermissionsRouter()
    }
}
