/*
 * Restyles the text field inside a NumberPicker: every child added through one of the three
 * addView overloads is passed to updateView, which sets an EditText's typeface from type and turns
 * off its focus so the number can't be typed in.
 */
package cab.tallano.snappuikit_old

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

import androidx.core.content.res.ResourcesCompat

class AreaGatewayNumberPicker : NumberPicker {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    var type: Typeface? = null

    override fun addView(child: View) {
        super.addView(child)
        updateView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // The font is loaded here, before updateView reads it.
        type = ResourcesCompat.getFont(context, R.font.iran_sans_mobile_bold)
        updateView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        type = ResourcesCompat.getFont(context, R.font.iran_sans_mobile_bold)
        updateView(child)
    }

    /**
     * Other children are left as they are.
     */
    private fun updateView(view: View) {
        if (view is EditText) {
            view.typeface = type
            view.isFocusable = false
        }
    }
}
