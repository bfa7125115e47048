package cab.tallano.cab.units.footer.mainfooter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.motion.widget.MotionLayout
import cab.snapp.cab.units.footer.mainfooter.MainFooterView

import kotlin.math.roundToInt

/**
 * Simply reject unchecked motion events which mainly were start from outside the
 * drawer view.
 * Here we check whether the event was initially start from the drawer view or not.
 * Also check that motion action was finished or canceled then unset [touchTracking] value.
 */
class MainFooterMotionLayout : MotionLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * True once an event of the current gesture fell inside the anchor. ACTION_UP and
     * ACTION_CANCEL reset it.
     */
    private var touchTracking = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside a MainFooterView there is no anchor to test, so events pass through unfiltered.
        val frame = if (parent is MainFooterView) {
            parent as MainFooterView
        } else {
            return super.onTouchEvent(event)
        }

        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchTracking = false
            // Gesture end events always reach MotionLayout, whatever the tracking state.
            return super.onTouchEvent(event)
        } else if (!touchTracking) {
            // Runs on each event until one lands inside the anchor. A null anchor leaves the rect
            // empty, so the event is rejected.
            val rect = Rect()
            val x = event.rawX.roundToInt()
            val y = event.rawY.roundToInt()
            frame.getAnchor()?.getGlobalVisibleRect(rect)
            touchTracking = rect.contains(x, y)
        }

        // Returning false keeps the event from MotionLayout, so drags starting outside the anchor
        // never move the transition.
        return touchTracking && super.onTouchEvent(event)
    }
}
