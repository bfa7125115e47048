/*
 * A frame layout that hosts one shimmer card, choosing small or medium from a type given in code
 * or in XML; the chosen card then inflates itself into this frame.
 */
package app.card.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.card.R

@Suppress("TooManyFunctions", "MagicNumber")
class ShimmerCardView : FrameLayout {

    /**
     * Any value other than the two card types, NO_VALUE included, leaves the frame with no card
     * child.
     */
    private var shimmerType: Int = NO_VALUE

    constructor(
        context: Context,
        shimmerType: Int,
    ) : this(
        context = context,
        attrs = null,
        defStyleAttr = 0,
        shimmerType = shimmerType,
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        shimmerType: Int,
    ) : this(
        context = context,
        attrs = attrs,
        defStyleAttr = 0,
        shimmerType = shimmerType,
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        shimmerType: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        this.shimmerType = shimmerType
        // No default style is passed, so shimmerType can only come from attrs or from the theme
        // itself.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperAppDynamicCardShimmerStyle,
            0,
            0,
        )
        // A type set in XML takes precedence over the one passed in code
        val type = typedArray.getInt(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerType, NO_VALUE)
        typedArray.recycle()
        if (type != NO_VALUE) {
            this.shimmerType = type
        }
        when (this.shimmerType) {
            // The card's constructor attaches its views to this frame, so the card object itself
            // is not kept.
            TYPE_SMALL -> SmallCardView(
                parent = this,
                attrs = attrs,
            )

            TYPE_MEDIUM -> MediumCardView(
                parent = this,
                attrs = attrs,
            )
        }
    }

    companion object {
        /**
         * -1 matches no card type, so it marks "not set" both for the field and for the XML read.
         */
        private const val NO_VALUE = -1
        const val TYPE_SMALL = 1
        const val TYPE_MEDIUM = 2
    }
}
