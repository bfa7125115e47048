package permissiondialog

import cab.tallano.snappuikit.dialog.TallanoDialog2

/** Shows the dialog that asks for one kind of call permission; the dialog comes back already shown. */
interface PermissionDialogProvider {
    fun show(onEnable: () -> Unit, onCancel: () -> Unit): TallanoDialog2
}
