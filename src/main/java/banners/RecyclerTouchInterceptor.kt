package banners

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a sideways list inside the home's vertical list keep the gesture once it scrolls sideways:
 * while the finger is down on it, the parents are asked not to take the touch.
 */
class RecyclerTouchInterceptor : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> rv.parent?.requestDisallowInterceptTouchEvent(rv.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            else -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
