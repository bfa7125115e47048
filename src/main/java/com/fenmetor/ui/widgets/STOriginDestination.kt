/*
 * A horizontal LinearLayout built in code. The origin and destination text views share the width
 * equally (width 0, weight 1 each), and the swap image sits between them at its natural size.
 * Callers supply the names and the click callbacks; the view itself only shows the text and its
 * colour.
 */
package com.fenmetor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenmetor.devkit_module.R

/**
 * A trip's two ends side by side, each opening its own picker when tapped, with a swap button
 * between them; both are marked when the pair is in error.
 */
class STOriginDestination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val origin = AppCompatTextView(context)
    private val swap = AppCompatImageView(context)
    private val destination = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        addView(origin, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(swap, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(destination, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // Fixed resource ids let the two text views be found by id from outside this class.
        origin.id = R.id.st_origin_destination_origin
        destination.id = R.id.st_origin_destination_destination
        // The hints show while a name is empty or null.
        origin.hint = context.getString(R.string.flight_city_search_origin)
        destination.hint = context.getString(R.string.flight_city_search_destination)
    }

    fun setOrigin(name: String?) {
        origin.text = name
    }

    fun setDestination(name: String?) {
        destination.text = name
    }

    /**
     * TextView text is never null, so this returns an empty text before any name is set.
     */
    fun getOrigin(): CharSequence = origin.text

    fun getDestination(): CharSequence = destination.text

    fun setError(error: Boolean) {
        // Red when in error and black otherwise, applied to both ends at once, using the
        // platform's own colour resources.
        val color = ContextCompat.getColor(context, if (error) android.R.color.holo_red_dark else android.R.color.black)
        origin.setTextColor(color)
        destination.setTextColor(color)
    }

    fun setOnOriginClick(onClick: () -> Unit) {
        origin.setOnClickListener { onClick() }
    }

    fun setOnDestinationClick(onClick: () -> Unit) {
        destination.setOnClickListener { onClick() }
    }

    /**
     * The view never swaps the names itself; the callback has to set both ends again.
     */
    fun setOnSwapClick(onClick: () -> Unit) {
        swap.setOnClickListener { onClick() }
    }
}
