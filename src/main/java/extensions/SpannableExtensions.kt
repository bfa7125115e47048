package extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The text with a clickable part from [clickStart] to [clickEnd], in the colour [spanColor],
 * underlined or not; a tap on it runs [onClick].
 */
fun createClickableSpannable(
    spannable: CharSequence,
    context: Context,
    clickStart: Int,
    clickEnd: Int,
    @ColorRes spanColor: Int,
    isUnderlined: Boolean,
    onClick: () -> Unit
): Spannable = SpannableString(spannable).apply {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, spanColor)
            ds.isUnderlineText = isUnderlined
        }
    }, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
