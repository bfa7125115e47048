/*
 * Shows a rules dialog with the general rules text, a version label, a cell that opens the
 * cancellation rules and a confirm button that reports whether the accept checkbox is ticked. It
 * keeps at most one dialog: show does nothing while one exists, and dismiss clears it so the next
 * show builds a new one.
 */
package app.ride.rules

import android.content.Context
import android.view.LayoutInflater
import app.ride.R
import app.ui.binding2.RulesDialogBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2

internal class CancellationRulesDialog(
    private val context: Context,
    private val onCancellationRulesClicked: (String, String) -> Unit,
    private val onConfirmClicked: (Boolean) -> Unit,
    private val onCancel: () -> Unit,
) {
    private var dialog: TallanoDialog2? = null

    fun show(
        generalRules: String,
        cancellationRules: String,
        version: String,
    ) {
        // A repeat call while a dialog exists ignores its new texts and version.
        if (dialog == null) {
            val binding = RulesDialogBinding.inflate(LayoutInflater.from(context))
            dialog =
                TallanoDialog2.Builder(context)
                    .title(R.string.schedule_ride_rule_title)
                    .cancelable(true)
                    .showCancel(true)
                    .withCustomView()
                    .view(binding.root)
                    .build()
            binding.tvRules.text = generalRules
            binding.tvVersion.text = context.getString(R.string.version_prefix_label, version)
            binding.cellCancellation.setOnClickListener {
                onCancellationRulesClicked(cancellationRules, version)
            }
            binding.btnConfirm.setOnClickListener {
                // The dialog is not closed here; the caller decides, for example by calling
                // dismiss.
                onConfirmClicked(binding.cbxAccept.isChecked)
            }
            // Called only when the dialog is cancelled, not on confirm.
            dialog?.setOnCancelListener { onCancel() }
            dialog?.show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
