/*
 * Implements GestureDetector.OnGestureListener with empty handlers. Each Boolean callback returns
 * false, so GestureDetector sees down, scroll, fling and single tap up as unconsumed, and long
 * press and show press do nothing.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

public class GestureListenerAdapter : GestureDetector.OnGestureListener {
    public override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * e1 is nullable because the detector may not have the initial down event for this gesture.
     */
    public override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return false
    }

    public override fun onLongPress(e: MotionEvent) {
    }

    public override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        return false
    }

    public override fun onShowPress(e: MotionEvent) {
    }

    public override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }
}
