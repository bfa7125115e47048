package cab.tallano.snappuikit.pin

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The map's pin: a rounded frame holding a start icon, a label, an info text on its own pill and an end icon, with
 * the bottom icon (the pin's foot) under it. Each part shows once it is given (written from the map's pin callers:
 * `app.label`'s pin updaters and the main view's suggested pickups).
 */
class SnappPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The shape of the info text's pill: fully round, or with a corner radius in pixels. */
    sealed class Corner {
        data object Circular : Corner()
        data class Rectangular(val radius: Float) : Corner()
    }

    private val frameBackground = MaterialShapeDrawable(roundShape())
    private val infoBackground = MaterialShapeDrawable(roundShape())

    private val frame = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = frameBackground
    }
    private val startIcon = partImage()
    private val label = partText()
    private val info = partText().apply { background = infoBackground }
    private val endIcon = partImage()
    private val bottomIcon = partImage()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        listOf(startIcon, label, info, endIcon).forEach(frame::addView)
        addView(frame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bottomIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPinFrameBackgroundColor(color: Int) {
        frameBackground.fillColor = ColorStateList.valueOf(color)
    }

    fun setPinFrameCorner(corner: Corner) {
        frameBackground.shapeAppearanceModel = shape(corner)
    }

    fun setStartIcon(icon: Drawable) = show(startIcon, icon)

    fun setEndIcon(icon: Drawable) = show(endIcon, icon)

    fun setBottomIcon(icon: Drawable) = show(bottomIcon, icon)

    fun setLabelText(text: String) {
        label.text = text
        label.visibility = VISIBLE
    }

    fun removeLabel() {
        label.text = null
        label.visibility = GONE
    }

    fun setLabelTextColor(color: Int) = label.setTextColor(color)

    /** The label keeps at most [maxLength] characters. */
    fun setLabelMaxLength(maxLength: Int) {
        label.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        label.text = label.text
    }

    fun setInfoText(text: String) {
        info.text = text
        info.visibility = VISIBLE
    }

    fun setInfoTextColor(color: Int) = info.setTextColor(color)

    fun setInfoCorner(corner: Corner) {
        infoBackground.shapeAppearanceModel = shape(corner)
    }

    private fun shape(corner: Corner) = when (corner) {
        Corner.Circular -> roundShape()
        is Corner.Rectangular -> ShapeAppearanceModel.builder().setAllCornerSizes(corner.radius).build()
    }

    private fun show(view: ImageView, icon: Drawable) {
        view.setImageDrawable(icon)
        view.visibility = VISIBLE
    }

    private fun partImage() = ImageView(context).apply { visibility = GONE }

    private fun partText() = TextView(context).apply {
        visibility = GONE
        maxLines = 1
    }

    private fun roundShape() = ShapeAppearanceModel.builder().setAllCornerSizes(RelativeCornerSize(0.5f)).build()
}
