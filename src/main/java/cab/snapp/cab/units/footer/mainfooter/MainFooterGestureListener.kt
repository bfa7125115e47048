/*
 * Supplies the GestureDetector callbacks for the main footer so a detector reports a touch
 * sequence as handled only when it ends as a single tap; every other callback does nothing or
 * returns false.
 */
package cab.snapp.cab.units.footer.mainfooter

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener of [MainFooterView] that only reports single taps.
 */
class MainFooterGestureListener : GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}
