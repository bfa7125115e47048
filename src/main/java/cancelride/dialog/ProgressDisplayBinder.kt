/*
 * Fills the progress variant. When progress is present, it shows the ride progress bar and sets it
 * to progress divided by 100, so 40 becomes 0.4. A null progress leaves the bar untouched.
 */
package cancelride.dialog

import app.ui.binding2.CancelRideDialogBinding
import app.ui.extensions.visible
import cab.tallano.core.data.model.responses.CancellationDisplay

class ProgressDisplayBinder(
    private val display: CancellationDisplay.ProgressDisplay,
) : CancellationDisplayBinder {
    override fun bind(binding: CancelRideDialogBinding) = binding.run {
        display.progress?.also {
            dialogRideCancellationFeeHeadsUpRideProgressBar.visible()
            dialogRideCancellationFeeHeadsUpRideProgressBar.setProgress(it.toFloat() / MAX_PROGRESS_VALUE, true)
        }
        Unit
    }

    companion object {
        /**
         * Scale of the server's progress value, used to turn it into a 0-to-1 fraction.
         */
        const val MAX_PROGRESS_VALUE = 100F
    }
}
