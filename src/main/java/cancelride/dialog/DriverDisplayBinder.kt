/*
 * Fills the driver variant of the dialog. It shows the driver photo, with an avatar drawable as
 * placeholder, and the rating when present. It also shows a "title : price" penalty warning, or
 * hides that view when there is none.
 */
package cancelride.dialog

import app.resources11.DrawableIds
import app.ui.binding2.CancelRideDialogBinding
import app.ui.extensions.gone
import app.ui.extensions.loadImageUrl
import app.ui.extensions.visible
import cab.tallano.core.data.model.responses.CancellationDisplay

class DriverDisplayBinder(private val display: CancellationDisplay.DriverDisplay) : CancellationDisplayBinder {
    override fun bind(binding: CancelRideDialogBinding) = binding.run {
        // When driverInfo or rate is null, the image and rating views are not hidden here and keep
        // the visibility the layout gives them.
        display.driverInfo?.let {
            feeHeadsUpDriverImage.visible()
            feeHeadsUpDriverImage.loadImageUrl(it.driverImageUrl, DrawableIds.common_illus_driver_avatar, true)
            it.rate?.let { rate ->
                feeHeadsUpDriverRating.visible()
                // Passing the rate through toFloat means a value of 4 displays as "4.0".
                feeHeadsUpDriverRating.text = rate.toFloat().toString()
            }
        }

        display.penalizationWarn?.let {
            feeHeadsUpPenalizeWarnText.visible()
            feeHeadsUpPenalizeWarnText.text = it.title + " : " + it.price
        } ?: feeHeadsUpPenalizeWarnText.gone()
        // Returns Unit so bind returns Unit rather than the value of the last expression in run.
        Unit
    }
}
