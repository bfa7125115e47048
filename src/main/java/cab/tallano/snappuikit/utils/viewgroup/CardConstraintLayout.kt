/*
 * ConstraintLayout that draws itself as a card from three shared values: corner radius, background
 * color and elevation. Each starts from a theme attribute and may be overridden by XML attributes
 * read in init. Whenever any one of them changes, all three current values are passed to
 * applyCardBackground together, so the background is always rebuilt from the full current set.
 */
package cab.tallano.snappuikit.utils.viewgroup

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

open class CardConstraintLayout @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Has no custom setter, so a new radius is drawn only through setAllCornerRadius or the final
     * call in init.
     */
    var radius: Float = context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat()
        private set
    /**
     * Assigning this reapplies the background with the current radius and elevation; the
     * initializer value itself goes straight to the field and bypasses the setter.
     */
    var cardBackgroundColor: Int = context.getColorFromAttribute(R.attr.colorSurface)
        set(value) {
            field = value
            applyCardBackground(radius, value, cardElevation)
        }
    /**
     * Declared before init, so it already holds its theme value when the color setter reads it
     * during attribute parsing.
     */
    var cardElevation: Float = context.getDimenFromAttribute(R.attr.elevationSmall).toFloat()
        set(value) {
            field = value
            applyCardBackground(radius, cardBackgroundColor, value)
        }

    fun setAllCornerRadius(radius: Float) {
        this.radius = radius
        applyCardBackground(radius, cardBackgroundColor, cardElevation)
    }

    init {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardConstraintLayout, defStyleAttr, 0)
            if (typedArray.hasValue(R.styleable.CardConstraintLayout_cardCornerRadius)) {
                // getDimensionPixelSize rounds to whole pixels, so a 12.6px radius becomes 13f;
                // the fallback is never used because hasValue guards the call.
                radius = typedArray.getDimensionPixelSize(R.styleable.CardConstraintLayout_cardCornerRadius, radius.toInt()).toFloat()
            }
            if (typedArray.hasValue(R.styleable.CardConstraintLayout_cardBackgroundColor)) {
                cardBackgroundColor = typedArray.getColor(R.styleable.CardConstraintLayout_cardBackgroundColor, cardBackgroundColor)
            }
            if (typedArray.hasValue(R.styleable.CardConstraintLayout_cardElevation)) {
                cardElevation = typedArray.getDimensionPixelSize(R.styleable.CardConstraintLayout_cardElevation, cardElevation.toInt()).toFloat()
            }
            typedArray.recycle()
        }
        // Runs even without attributes so the theme defaults are drawn; clipToOutline clips
        // children to the view's outline.
        clipToOutline = true
        applyCardBackground(radius, cardBackgroundColor, cardElevation)
    }
}
