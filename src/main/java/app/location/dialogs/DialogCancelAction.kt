/*
 * Runs the cancel callback only while the shared flag is false, so a cancel that follows a flagged
 * click does nothing.
 */
package app.location.dialogs

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal class DialogCancelAction(
    private val flag: Ref.BooleanRef,
    private val onCancelCallback: () -> Unit
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (!flag.element) onCancelCallback()
    }
}
