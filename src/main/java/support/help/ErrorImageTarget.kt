/*
 * Turns a drawable loaded by a Glide request into the illustration of an error dialog that offers
 * retry and call-center buttons. It stores the dialog in the view's errorDialog field and then
 * runs the callback. Clearing the load does nothing.
 */
package support.help

import android.graphics.drawable.Drawable
import app.resources21.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.support.impl.units.support_help.SupportHelpView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class ErrorImageTarget(
    private val view: SupportHelpView,
    private val observer: (() -> Unit),
) : CustomTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        val context = view.context
        // showOnBuild makes the dialog appear as soon as it is built. Retry is the positive
        // button, the call-center entry is the negative one, and the user can cancel the dialog.
        view.errorDialog = TallanoDialog2.Builder(context)
            .title(R.string.support_error_title)
            .description(R.string.support_error_description)
            .descriptionImage(resource)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(R.string.support_retry)
            .negativeBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED)
            .negativeBtnText(R.string.support_call_center_dialog_title)
            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()
        // This runs only after errorDialog has been assigned, so the callback can already reach
        // the new dialog.
        observer()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }
}
