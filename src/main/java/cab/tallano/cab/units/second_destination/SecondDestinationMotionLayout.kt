/*
 * A MotionLayout that, when its direct parent is a SecondDestinationView, handles a gesture only
 * once a touch lands inside the parent's anchor view. touchInsideAnchor carries that decision
 * across the events of one gesture and is reset on up or cancel.
 */
package cab.tallano.cab.units.second_destination

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.roundToInt
import androidx.constraintlayout.motion.widget.MotionLayout

class SecondDestinationMotionLayout : MotionLayout {
    var touchInsideAnchor = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (parent !is SecondDestinationView) return super.onTouchEvent(event)
        val parent: SecondDestinationView = parent as SecondDestinationView
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchInsideAnchor = false
            return super.onTouchEvent(event)
        }
        if (!touchInsideAnchor) {
            val rect = Rect()
            val touchX = event.rawX.roundToInt()
            val touchY = event.rawY.roundToInt()
            // If getAnchor returns null the rect stays empty, and an empty Rect contains no point,
            // so the event is rejected.
            parent.getAnchor()?.getGlobalVisibleRect(rect)
            touchInsideAnchor = rect.contains(touchX, touchY)
        }
        // With the anchor at (0,800)-(1080,1000), a press at (500,900) sets the flag and later
        // moves reach MotionLayout. A press at (500,300) returns false and is tested again on the
        // next event.
        if (touchInsideAnchor) {
            return super.onTouchEvent(event)
        }
        return false
    }
}
