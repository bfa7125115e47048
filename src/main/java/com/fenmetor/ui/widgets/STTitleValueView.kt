package com.fenmetor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of a title and its value (a price, a date), as the price-detail and time-change sheets
 * bind them.
 */
class STTitleValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = TextView(context)
    private val value = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(value, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setValue(text: String?) {
        value.text = text
    }
}
