/*
 * Works like LocationDialogClickAction, but first sets the shared flag, then forwards the click
 * and closes the indexed dialog.
 */
package app.location.dialogs

import android.view.View
import app.location.databinding.DialogNoPermissionBinding
import kotlin.jvm.internal.Ref

internal class PermissionDialogClickAction(
    private val binding: DialogNoPermissionBinding,
    private val clicked: Ref.BooleanRef,
    private val listener: View.OnClickListener?,
    private val manager: LocationDialogManager2,
    private val dialogIndex: Int
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // This must come before cancel below, so a DialogCancelAction sharing this flag skips its
        // callback.
        clicked.element = true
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
