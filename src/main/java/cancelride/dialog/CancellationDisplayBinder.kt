/*
 * A single-method interface that fills the part of the cancel-ride dialog specific to one
 * CancellationDisplay kind. from picks the binder by subtype, and since the when has no else, a
 * new subtype fails to compile until a branch is added.
 */
package cancelride.dialog

import app.ui.binding2.CancelRideDialogBinding
import cab.tallano.core.data.model.responses.CancellationDisplay

fun interface CancellationDisplayBinder {
    fun bind(binding: CancelRideDialogBinding)

    companion object {
        fun from(cancellationDisplay: CancellationDisplay): CancellationDisplayBinder = when (cancellationDisplay) {
            is CancellationDisplay.DriverDisplay -> DriverDisplayBinder(cancellationDisplay)
            is CancellationDisplay.IllustrationDisplay -> IllustrationDisplayBinder(cancellationDisplay)
            is CancellationDisplay.ProgressDisplay -> ProgressDisplayBinder(cancellationDisplay)
        }
    }
}
