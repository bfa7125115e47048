package com.fenmetor.ui.bindingadapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * A struck-through text (an old price beside the discounted one).
 */
@BindingAdapter("strike")
fun strike(textView: TextView, strike: Boolean) {
    textView.paintFlags = if (strike) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("textSizeSP")
fun setTextSizeSP(textView: TextView, size: Float?) {
    size?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
}

/**
 * The font family by its name (the strings trip_light_text / trip_bold_text name them).
 */
@BindingAdapter("fontStyle")
fun setFontStyle(textView: TextView, fontFamily: String?) {
    fontFamily ?: return
    textView.typeface = Typeface.create(fontFamily, Typeface.NORMAL)
}

/**
 * A long press copies the text to the clipboard.
 */
@BindingAdapter("enableClickToCopy")
fun enableClickToCopy(textView: TextView, enable: Boolean) {
    if (!enable) {
        textView.setOnLongClickListener(null)
        return
    }
    textView.setOnLongClickListener {
        val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(textView.text, textView.text))
        true
    }
}
