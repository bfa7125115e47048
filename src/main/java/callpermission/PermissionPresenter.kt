/*
 * Keeps a reference to the permission dialog the view shows, so the interactor can close it when
 * navigating up or entering the call.
 */
package callpermission

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.call.impl.core.manager.factory.permission.PermissionType
import cab.snapp.call.impl.units.permission.CallPermissionsView
import cab.tallano.snappuikit.dialog.TallanoDialog2

class PermissionPresenter : BasePresenter<CallPermissionsView, CallPermissionInteractor>() {
    /**
     * This is null before any dialog is shown and after dismissDialog, so a repeated dismissDialog
     * call does nothing.
     */
    private var dialog: TallanoDialog2? = null

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun showPermissionDialog(type: PermissionType, onEnable: () -> Unit, onCancel: () -> Unit) {
        dialog = view?.showPermissionDialog(type, onEnable, onCancel)
    }
}
