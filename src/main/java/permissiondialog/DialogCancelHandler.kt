package permissiondialog

import android.content.DialogInterface

/** Runs [action] when the dialog is cancelled (back, a tap outside, or the cancel button). */
class DialogCancelHandler(private val kind: Int, private val action: () -> Unit) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        action()
    }
}
