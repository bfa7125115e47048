/*
 * Draws a shimmering placeholder card: the layout is inflated into this view, then a card
 * background with the theme's medium corner radius and small top and bottom padding are applied.
 * Calling hideDescriptionShimmers switches to a shorter variant that keeps only the remaining
 * shimmers and enlarges the bottom padding.
 */
package cab.snapp.superapp.club.impl.component

import app.ixbefen.ThemeAttrs
import app.ui.extensions.gone
import app.view.ext.applyCardBackground
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout
import cab.tallano.passenger.R.attr as AttributeIds
import databinding.ShimmerHeaderCardBinding

/**
 * Shimmering placeholder card for the club header.
 */
internal class ClubHeaderCardShimmerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ShimmerConstraintLayout(context, attrs, defStyle) {
    private val spacingSmall = context.getDimenFromAttribute(AttributeIds.spaceSmall)
    private val spacingLarge = context.getDimenFromAttribute(AttributeIds.spaceLarge)
    private val binding = ShimmerHeaderCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyCardBackground(cornerRadius = context.getDimenFromAttribute(ThemeAttrs.cornerRadiusMedium).toFloat())
        setPadding(0, spacingSmall, 0, spacingSmall)
    }

    fun hideDescriptionShimmers() = binding.apply {
        // setPadding here resolves to the view, not the binding, so the large bottom padding
        // replaces the small one while the top stays small. The function returns the binding,
        // because apply returns its receiver.
        setPadding(0, spacingSmall, 0, spacingLarge)
        shimmerDescription.gone()
        shimmerBtn1.gone()
        shimmerBtn2.gone()
        shimmerDivider.gone()
        shimmerCell.gone()
        shimmerCellIconStart.gone()
        shimmerCellIconEnd.gone()
    }
}
