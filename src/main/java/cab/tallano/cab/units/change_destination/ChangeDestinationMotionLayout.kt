package cab.tallano.cab.units.change_destination

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import cab.snapp.cab.units.change_destination.ChangeDestinationView
import kotlin.math.roundToInt

/**
 * Passes a gesture to the motion layout only if it starts inside the parent's anchor, and only
 * when the parent is a ChangeDestinationView.
 */
class ChangeDestinationMotionLayout : MotionLayout {

    private var isTouchIntercepted = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Outside ChangeDestinationView touches are handled as usual
        if (parent !is ChangeDestinationView) {
            return super.onTouchEvent(event)
        }

        // End intercepting touches when user's finger moves away from screen
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            isTouchIntercepted = false
            return super.onTouchEvent(event)
        }

        // A gesture is only handled if it starts inside the anchor view's visible rect
        if (!isTouchIntercepted) {
            val anchorRect = Rect()
            val x = event.rawX.roundToInt()
            val y = event.rawY.roundToInt()
            (parent as ChangeDestinationView).anchor?.getGlobalVisibleRect(anchorRect)
            // With no anchor the rect stays empty and contains is false, so the gesture is
            // ignored.
            isTouchIntercepted = anchorRect.contains(x, y)
        }

        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here.
        return isTouchIntercepted && super.onTouchEvent(event)
    }
}
