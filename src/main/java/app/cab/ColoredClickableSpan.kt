/*
 * A clickable span that runs clickAction when tapped, ignoring its return value, and draws its
 * text in the given color without an underline.
 */
package app.cab

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredClickableSpan(
    val clickAction: () -> Any?,
    val color: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.apply {
            isUnderlineText = false
            color = this@ColoredClickableSpan.color
        }
    }
}
