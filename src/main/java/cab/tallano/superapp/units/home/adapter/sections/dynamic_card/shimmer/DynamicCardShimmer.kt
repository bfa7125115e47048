/*
 * A FrameLayout that picks the small, medium or big shimmer layout and inflates it into itself
 * during construction. The type comes from the constructor unless the layout attributes set one.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import cab.tallano.superapp.R

class DynamicCardShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    shimmerType: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TYPE_SMALL = 0
        const val TYPE_MEDIUM = 1
        const val TYPE_BIG = 2
    }

    /**
     * Kept as a var so the attribute read below can replace the constructor value.
     */
    private var shimmerType = shimmerType

    init {
        // A type set in the layout attributes overrides the one passed in code
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperAppDynamicCardShimmerStyle,
            0,
            0
        ).apply {
            // A value of -1 means the attribute is absent, which keeps the constructor value.
            val typeValue = getInt(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerType, -1)
            if (typeValue != -1) this@DynamicCardShimmer.shimmerType = typeValue
        }.recycle()
        // Any other value matches no branch, so the frame stays empty.
        when (this.shimmerType) {
            TYPE_SMALL -> SmallDynamicCardShimmerView(this, attrs)
            TYPE_MEDIUM -> MediumDynamicCardShimmerView(this, attrs)
            TYPE_BIG -> BigDynamicCardShimmerView(this, attrs)
        }
    }
}
