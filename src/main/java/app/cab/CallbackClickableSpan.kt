/*
 * A clickable text span that runs the given callback when tapped and draws its text without the
 * default underline.
 */
package app.cab

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(val callback: () -> Unit) : ClickableSpan() {
    override fun onClick(textView: View) {
        callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
