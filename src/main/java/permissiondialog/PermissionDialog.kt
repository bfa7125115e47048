/*
 * Builds, wires and displays the call-permission dialog shared by all three providers around a
 * caller-supplied content view. Title and button labels are fixed here, so the providers differ
 * only in the view they pass in.
 */
package permissiondialog

import android.content.Context
import android.view.View
import app.resources.drawable.CallPermissionStrings
import app.ui.widget.ActionClickListener
import cab.tallano.snappuikit.dialog.TallanoDialog2

fun showDialog(
    context: Context,
    view: View,
    onEnable: () -> Unit,
    onCancel: () -> Unit
): TallanoDialog2 {

    val dialog = TallanoDialog2.Builder(context)
        .title(CallPermissionStrings.call_permission_title)
        .buttonOrientation(TallanoDialog2.ButtonOrientation.HORIZONTAL)
        .withCustomView()
        .view(view)
        .positiveBtnText(CallPermissionStrings.call_permission_enable_button)
        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
        .negativeBtnText(CallPermissionStrings.call_permission_cancel_button)
        .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
        .showDivider(false)
        .showCancel(true)
        .showOnBuild(false)
        .cancelable(true)
        .build()

    dialog.setPositiveBtnClickListener(
        ActionClickListener(2, onEnable)
    )

    // Action 0 makes the negative button cancel the dialog rather than dismiss it.
    dialog.setNegativeBtnClickListener(
        DialogButtonClickListener(dialog, 0)
    )

    dialog.setOnCancelListener(DialogCancelHandler(0, onCancel))

    // Because the builder was told not to show on build, the dialog appears only here, after all
    // three listeners are attached.
    dialog.show()

    return dialog
}
