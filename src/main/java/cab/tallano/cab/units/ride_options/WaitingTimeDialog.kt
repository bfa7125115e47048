package cab.tallano.cab.units.ride_options

import android.content.Context
import cab.tallano.cab.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The ride's waiting times as a list dialog; the chosen one's index goes to the listener.
 */
fun showWaitingTimeDialog(context: Context, waitingTitleList: List<String>, itemSelectedListener: (Int) -> Unit) {
    MaterialAlertDialogBuilder(context)
        .setTitle(R.string.cab_ride_option_dialog_title)
        .setItems(waitingTitleList.toTypedArray()) { dialog, which ->
            itemSelectedListener(which)
            dialog.dismiss()
        }
        .setNegativeButton(R.string.cab_ride_option_dialog_cancel, null)
        .show()
}
