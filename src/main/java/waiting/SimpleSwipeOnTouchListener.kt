package waiting

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A touch listener that tells a sideways swipe, longer than the touch slop, to [onSwipeLeft] or
 * [onSwipeRight] (the waiting picture's swipe).
 */
open class SimpleSwipeOnTouchListener : View.OnTouchListener {
    private var downX = 0f

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                val distance = event.x - downX
                if (abs(distance) > ViewConfiguration.get(view.context).scaledTouchSlop) {
                    if (distance < 0) onSwipeLeft() else onSwipeRight()
                }
            }
        }
        return true
    }
}
