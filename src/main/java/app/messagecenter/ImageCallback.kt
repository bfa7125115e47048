package app.messagecenter

import android.graphics.drawable.Drawable
import app.messagecenter.binding.ViewDialogMessageDetailBinding
import cab.tallano.retention.messagecenter.impl.units.MessageCenterView

/**
 * Image load callback for the message detail dialog.
 *
 *   0 = the drawable was loaded: updates the image state and shows the drawable
 *   any other kind = loading failed: updates the image state only
 */
class ImageCallback(
    val view: MessageCenterView,
    val binding: ViewDialogMessageDetailBinding,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // On success the image state is set to 4 before the drawable is shown.
            0 -> {
                val img = arg as Drawable
                MessageCenterView.updateImageState(view, binding, 4)
                binding.ivDescriptionImage.setImageDrawable(img)
            }
            else -> {
                // The failure can be null and is not used; only the image state changes, to 6.
                val exception = arg as Exception?
                MessageCenterView.updateImageState(view, binding, 6)
            }
        }
    }
}
