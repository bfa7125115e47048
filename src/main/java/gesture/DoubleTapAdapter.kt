/*
 * Open no-op base for GestureDetector.OnDoubleTapListener: subclasses override only the callbacks
 * they need, and every default returns false, so no tap is reported as consumed.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

public open class DoubleTapAdapter : GestureDetector.OnDoubleTapListener {
    public override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    public override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    public override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }
}
