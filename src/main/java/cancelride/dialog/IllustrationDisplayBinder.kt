/*
 * Fills the illustration variant by making the heads-up image visible and loading display.imageUrl
 * into it with Glide, using the image view's own context.
 */
package cancelride.dialog

import app.ui.binding2.CancelRideDialogBinding
import app.ui.extensions.visible
import cab.tallano.core.data.model.responses.CancellationDisplay
import com.bumptech.glide.Glide

class IllustrationDisplayBinder(private val display: CancellationDisplay.IllustrationDisplay) : CancellationDisplayBinder {
    override fun bind(binding: CancelRideDialogBinding) = binding.run {
        dialogRideCancellationFeeHeadsUpImg.visible()
        dialogRideCancellationFeeHeadsUpImg.also {
            Glide.with(it.context).load(display.imageUrl).into(it)
        }
        Unit
    }
}
