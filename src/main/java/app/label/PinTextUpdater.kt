/*
 * Callback writing a text, a color and a third value onto a SnappPinView.
 */
package app.label

import cab.tallano.snappuikit.pin.SnappPinView

// kind 0 applies a label, any other kind applies the info text
internal class PinTextUpdater(private val pinView: SnappPinView, private val kind: Int) :
    Function3<String, PinColor, Any, Unit> {
    override fun invoke(value1: String, value2: PinColor, value3: Any) = when (kind) {
        0 -> {
            pinView.setLabelText(value1)
            // PinViewUpdater kind 5 sets the label text color and kind 6 the max length; value3
            // must be a LengthLimit here and a PinCorner below, or the cast throws.
            value2.doOnWithColor(PinViewUpdater(pinView, 5))
            (value3 as TextLabel.LengthLimit).doOnWithLimit(PinViewUpdater(pinView, 6))
        }

        else -> {
            pinView.setInfoText(value1)
            value2.doOnWithColor(PinViewUpdater(pinView, 4))
            pinView.setInfoCorner((value3 as PinCorner).toPinCorner(pinView.context))
        }
    }
}
