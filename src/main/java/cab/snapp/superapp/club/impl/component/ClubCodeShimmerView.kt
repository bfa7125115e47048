/*
 * A shimmer placeholder card for a club code. It inflates its shimmer image and icon, then gives
 * itself a rounded background with cut edges. The cut's vertical offset is computed from those
 * children's layout-param heights, so the binding must exist before init runs.
 */
package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.setPadding
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout
import cab.tallano.passenger.R.attr as AttributeIds
import databinding.ClubCodeShimmerViewBinding
import app.ixbefen.ThemeAttrs
import uiextensions.applyRoundedCutEdgeBackground
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import uiextensions.getLayoutParamsHeightWithMargins

class ClubCodeShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ShimmerConstraintLayout(context, attrs, defStyleAttr) {

    private val shimmerBinding: ClubCodeShimmerViewBinding = ClubCodeShimmerViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyRoundedCutEdgeBackground(
            context.getDimenFromAttribute(ThemeAttrs.cornerRadiusMedium),
            context.getDimenFromAttribute(ThemeAttrs.cornerRadiusSmall),
            cutEdgeCornerOffset = getTicketOffset()
        )

        // One theme spacing value is applied to all four sides.
        val paddingSize = context.getDimenFromAttribute(AttributeIds.spaceSmall)
        setPadding(paddingSize)
    }

    /**
     * Reads heights from layout params, not from measurement, so the value is ready during
     * construction.
     */
    private fun getTicketOffset(): Float {
        val largeSpaceSize = context.getDimenFromAttribute(AttributeIds.spaceLarge)
        val imageShimmerWithMargin = shimmerBinding.shimmerImage.getLayoutParamsHeightWithMargins().toFloat()
        val iconShimmerWithMargin = shimmerBinding.shimmerIcon.getLayoutParamsHeightWithMargins().toFloat()

        // Places the cut midway through the stacked content, measured past the icon. For example,
        // image 80, icon 24 and space 16 give (80+24+16)/2 − 24 = 36.
        return ((imageShimmerWithMargin + iconShimmerWithMargin + largeSpaceSize) / 2) - iconShimmerWithMargin
    }
}
