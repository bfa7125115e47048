/*
 * Shows the combined permission dialog: show inflates CombinedPermissionLayout and passes its root
 * view and both callbacks to showDialog, which builds, wires and displays the dialog and returns
 * it.
 */
package permissiondialog

import android.content.Context
import android.view.LayoutInflater
import cab.tallano.snappuikit.dialog.TallanoDialog2
import databinding.CombinedPermissionLayout

class CombinedPermissionDialogProvider(
    private val context: Context,
    private val inflater: LayoutInflater
) : PermissionDialogProvider {

    override fun show(
        onEnable: () -> Unit,
        onCancel: () -> Unit
    ): TallanoDialog2 {
        val binding = CombinedPermissionLayout.inflate(inflater)
        return showDialog(
            context,
            binding.root,
            onEnable,
            onCancel
        )
    }
}
