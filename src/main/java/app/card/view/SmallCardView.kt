/*
 * Builds the small shimmer card: it inflates its layout into the parent, wires only the root and
 * banner into the base slots, and colors the other placeholders itself from the small card style.
 */
package app.card.view

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.card.R
import app.card.databinding.SmallCardBinding

class SmallCardView(
    parent: ViewGroup,
    attrs: AttributeSet?
) : BaseCardView(
    context = parent.context,
    attrs = attrs,
    defStyleAttr = R.attr.superAppDynamicCardSmallStyle
) {

    init {
        val binding = SmallCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true,
        )
        rootView = binding.root
        bannerView = binding.ivImage

        // Attributes are read again here because the base fields are private; the same style
        // attribute is used, so these values match the ones the base read.
        val context = parent.context
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperAppDynamicCardShimmerStyle,
            R.attr.superAppDynamicCardSmallStyle,
            0,
        )

        val surfaceBackground = typedArray.getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_surfaceBackground, -1)
        val dividerColor = typedArray.getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_dividerColor, -1)

        typedArray.recycle()

        // Each override applies only when the style supplies a value, so a missing attribute
        // leaves the layout's own backgrounds in place.
        if (surfaceBackground != -1) {
            with(binding) {
                with(ivImage) { setBackgroundResource(surfaceBackground) }
                with(tvTitle) { setBackgroundResource(surfaceBackground) }
                with(tvSubtitle) { setBackgroundResource(surfaceBackground) }
                with(tvInfo1) { setBackgroundResource(surfaceBackground) }
                with(tvInfo2) { setBackgroundResource(surfaceBackground) }
                with(tvInfo3) { setBackgroundResource(surfaceBackground) }
                with(tvInfo4) { setBackgroundResource(surfaceBackground) }
                with(tvInfo5) { setBackgroundResource(surfaceBackground) }
                with(button) { setBackgroundResource(surfaceBackground) }
            }
        }

        if (dividerColor != -1) {
            binding.viewBottomDivider.setBackgroundColor(
                ContextCompat.getColor(context, dividerColor),
            )
        }

        // With only two slots set, applyStyle sizes the root and banner and skips every other
        // slot.
        applyStyle()
    }

    companion object
}
