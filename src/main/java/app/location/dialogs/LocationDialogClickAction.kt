/*
 * Forwards a click to the optional listener, passing the binding's root view, then dismisses and
 * cancels one of the manager's two dialogs, chosen by index. It never touches a shared flag, so it
 * cannot stop a flag-guarded cancel callback.
 */
package app.location.dialogs

import android.view.View
import app.location.databinding.DialogNoPermissionBinding

internal class LocationDialogClickAction(
    private val binding: DialogNoPermissionBinding,
    private val listener: View.OnClickListener?,
    private val manager: LocationDialogManager2,
    private val dialogIndex: Int
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        listener?.onClick(binding.root)
        // Index 0 closes the provider dialog, any other index the permission dialog
        if (dialogIndex == 0) {
            manager.providerDialog?.dismiss()
            manager.providerDialog?.cancel()
        } else {
            manager.permissionDialog?.dismiss()
            manager.permissionDialog?.cancel()
        }
    }
}
