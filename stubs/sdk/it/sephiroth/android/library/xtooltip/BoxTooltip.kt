// Stand-in for the tooltip library's Tooltip (the order row calls it BoxTooltip), which no registry serves:
// the members the order row calls, showing the text in a popup beside the anchor, closed by a touch.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity as ViewGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper

/** What closes a tooltip. */
class ClosePolicy private constructor(val closeOnTouch: Boolean, val consume: Boolean) {
    companion object {
        /** A touch anywhere closes it and goes on to what was touched. */
        val TOUCH_ANYWHERE_NO_CONSUME = ClosePolicy(closeOnTouch = true, consume = false)
    }
}

class BoxTooltip private constructor(private val builder: Builder) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** How the tooltip floats while shown: its radius, direction and period. */
    class Animation(val radius: Int, val direction: Int, val duration: Long) {
        companion object {
            val DEFAULT = Animation(8, 0, 400)
        }
    }

    class Builder(private val context: Context) {
        internal var anchorView: View? = null
        internal var offsetX = 0
        internal var offsetY = 0
        internal var styleId = 0
        internal var text: CharSequence? = null
        internal var typeface: Typeface? = null
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME

        fun anchor(view: View, x: Int, y: Int, follow: Boolean) = apply { anchorView = view; offsetX = x; offsetY = y }
        fun styleId(id: Int) = apply { styleId = id }
        fun text(text: CharSequence) = apply { this.text = text }
        fun typeface(typeface: Typeface?) = apply { this.typeface = typeface }
        /**
         * Unlike the library, arrow, floatingAnimation and overlay are ignored here, so no arrow,
         * overlay or floating motion is drawn; anchor's follow flag is ignored as well.
         */
        fun arrow(show: Boolean) = this
        fun floatingAnimation(animation: Animation?) = this
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun overlay(show: Boolean) = this
        fun create() = BoxTooltip(this).also { it.context = if (styleId != 0) ContextThemeWrapper(context, styleId) else context }
    }

    private lateinit var context: Context
    private var onShown: ((BoxTooltip) -> Unit)? = null
    private var popup: PopupWindow? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnShown(action: (BoxTooltip) -> Unit) = apply { onShown = action }

    /** Shows the text at [gravity] of [parent]. */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val textView = TextView(context).apply {
            text = builder.text
            builder.typeface?.let { typeface = it }
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = builder.closePolicy.closeOnTouch
        window.setTouchInterceptor { _, event ->
            if (builder.closePolicy.closeOnTouch && event.action == MotionEvent.ACTION_DOWN) window.dismiss()
            builder.closePolicy.consume
        }
        val anchor = builder.anchorView ?: parent
        val location = IntArray(2).also { anchor.getLocationInWindow(it) }
        // Unlike the library, LEFT, RIGHT and CENTER keep the anchor's top edge, the popup is
        // always centred on the anchor's left edge plus the offset, and fitToScreen is ignored.
        val y = when (gravity) {
            Gravity.TOP -> location[1] - textView.measuredHeight
            Gravity.BOTTOM -> location[1] + anchor.height
            else -> location[1]
        }
        window.showAtLocation(parent, ViewGravity.NO_GRAVITY, location[0] + builder.offsetX - textView.measuredWidth / 2, y + builder.offsetY)
        popup = window
        onShown?.invoke(this)
    }

    fun dismiss() {
        popup?.dismiss()
    }
}
