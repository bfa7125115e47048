/*
 * Builds the ride cancellation dialog with the given reasons controller as its custom view, under
 * the cancellation title, with a cancel button and cancelable set; showOnBuild asks the builder to
 * show it on build.
 */
package cancellation

import android.content.Context
import app.resources11.StringResources
import cab.tallano.snappuikit.dialog.TallanoDialog2

/** The dialog that holds the reasons to cancel a ride. */
object CancellationReasonsDialogFactory {
    fun createRideCancellationReasonsDialog(context: Context, reasons: CancellationReasonsController): TallanoDialog2 =
        TallanoDialog2.Builder(context)
            .title(StringResources.dialog_ride_request_cancellation_title)
            .withCustomView()
            .view(reasons)
            .showCancel(true)
            .cancelable(true)
            .showOnBuild(true)
            .build()
}
