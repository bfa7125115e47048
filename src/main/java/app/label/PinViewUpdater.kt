/*
 * Callback forwarding one value to a SnappPinView setter, usable with the doOn helpers.
 */
package app.label

import android.graphics.drawable.Drawable
import cab.tallano.snappuikit.pin.SnappPinView

// kind selects the SnappPinView setter that receives the value
internal class PinViewUpdater(private val pinView: SnappPinView, private val kind: Int) :
    Function1<Any, Unit> {
    /**
     * Kinds 0 to 5 pick fixed setters, and every other kind sets the label max length; a value of
     * the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any) = when (kind) {
        0 -> pinView.setPinFrameBackgroundColor(value as Int)
        1 -> pinView.setStartIcon(value as Drawable)
        2 -> pinView.setBottomIcon(value as Drawable)
        3 -> pinView.setEndIcon(value as Drawable)
        4 -> pinView.setInfoTextColor(value as Int)
        5 -> pinView.setLabelTextColor(value as Int)
        else -> pinView.setLabelMaxLength(value as Int)
    }
}
