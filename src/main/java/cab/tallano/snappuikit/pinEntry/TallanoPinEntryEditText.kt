/*
 * Adapts PinView to card numbers. When mIsCardNumber is set, it draws one background for each
 * group of four slots and masks the middle digits. Otherwise it leaves both to PinView.
 */
package cab.tallano.snappuikit.pinEntry

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import pinview.PinView
import app.ixbefen.ThemeAttrs

class TallanoPinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.tallanoPinEntryEditTextStyle,
) : PinView(context, attrs, defStyleAttr) {

    override fun drawBackground(i: Int, pinLength: Int, canvas: Canvas) {
        if (!mIsCardNumber) {
            super.drawBackground(i, pinLength, canvas)
        } else {
            if (mPinBackground != null) {
                updateStates(i < pinLength, i == pinLength)
                // Only slots 0, 4, 8 and so on draw anything. Each of these draws one box from
                // slot i's left edge to slot i+3's right edge, so slots 4 to 7 share one box, and
                // that box shows the state set for its first slot.
                if (i % 4 == 0) {
                    // In a final group of fewer than four slots, i+3 runs past mLineCoords. The
                    // exception is caught, and that group gets no background.
                    try {
                        val left = mLineCoords!![i]
                        val right = mLineCoords!![i + 3]
                        if (left != null && right != null) {
                            mPinBackground!!.setBounds(
                                left.left.toInt(),
                                left.top.toInt(),
                                right.right.toInt(),
                                left.bottom.toInt(),
                            )
                            mPinBackground!!.draw(canvas)
                        }
                    } catch (_: ArrayIndexOutOfBoundsException) { }
                }
            }
        }
    }

    // Override method to mask the middle six digits of a card number (positions 7 to 12)
    public override fun getMaskChars(): StringBuilder {
        return if (!mIsCardNumber) {
            super.getMaskChars()
        } else {
            val str = text.toString()
            var i = 0
            var j = 0
            val charBuilder = StringBuilder()
            while (i < str.length) {
                val ch = str[i]
                // Characters at indexes 6 to 11 are masked. For example, "1234567812345678"
                // becomes 123456, then six mask characters, then 5678. Input of six characters or
                // fewer is shown unchanged.
                if (j < 6 || j >= 12) {
                    charBuilder.append(ch)
                } else {
                    charBuilder.append(mMask)
                }
                i++
                j++
            }
            charBuilder
        }
    }
}
