/*
 * A clickable span on the subtitle's more-info text that forwards taps to the dialog's
 * onMoreInfoTextClicked and draws without the default underline.
 */
package cancelride.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MoreInfoSpan(private val dialog: CancelRideDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.onMoreInfoTextClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
