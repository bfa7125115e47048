/*
 * The title and the spinner are stacked in one FrameLayout, both centred, and setLoading flips
 * their visibility. isLoading reads the state back from the spinner's visibility, so no separate
 * flag can differ from what is shown.
 */
package com.fenmetor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * The modules' action button: its title, or a spinner in its place while the action it started
 * is loading.
 */
class STProgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    /**
     * Starts GONE, so the title shows until setLoading(true) is called.
     */
    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setText(@StringRes textRes: Int) {
        // A resource id of 0 clears the title instead of looking up a string.
        title.text = if (textRes == 0) "" else context.getString(textRes)
    }

    fun setText(text: CharSequence?) {
        title.text = text
    }

    fun getText(): CharSequence = title.text

    fun setTextColor(color: Int) {
        title.setTextColor(color)
    }

    fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the title's height in the layout, so the button does
        // not shrink while the spinner shows.
        title.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    fun isLoading(): Boolean = progress.visibility == View.VISIBLE
}

/** The title's colour given as a colour resource. */
@BindingAdapter("textColorWithId")
fun setTextColorWithId(button: STProgButton, colorId: Int) {
    // A colour resource of 0 leaves the current colour; any other id is resolved through
    // ContextCompat with the button's context.
    if (colorId != 0) button.setTextColor(ContextCompat.getColor(button.context, colorId))
}
