/*
 * A card-shaped bottom bar that inflates its layout into itself and paints a rounded, elevated
 * background in the theme's surface color. Callers then set the text and click actions of its two
 * views, receivedPoint and prileVia, through paired setters.
 */
package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout
import cab.tallano.passenger.R.attr as AttributeIds
import cab.tallano.passenger.R.dimen as DimensionRes
import club.databinding.ClubBottomBarBinding
import app.ui.extensions.getDimensionPixelSize
import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute

class ClubBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views under the bar. The binding is declared
     * before init, so it already exists when the background is applied.
     */
    private val bottomBarBinding: ClubBottomBarBinding = ClubBottomBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        val cornerRadius = context.getDimensionPixelSize(DimensionRes.club_bottom_bar_corner_size)
        val elevation = context.getDimensionPixelSize(DimensionRes.club_bottom_bar_elevation)

        // Corner radius and elevation are read as pixel ints and converted to floats. The fill
        // color is resolved from colorSurface, so the bar follows the active theme.
        applyCardBackground(cornerRadius.toFloat(), context.getColorFromAttribute(AttributeIds.colorSurface), elevation.toFloat(), true)
    }

    fun setPointDisplayText(pointDisplayText: String) {
        bottomBarBinding.receivedPoint.setText(pointDisplayText)
    }

    fun setReceivedCodeCtaText(text: String) {
        bottomBarBinding.prileVia.setText(text)
    }

    /**
     * The lambda is wrapped in a View listener, so the clicked view is dropped. A later call
     * replaces the earlier listener.
     */
    fun setOnPointClickListener(onClickListener: () -> Unit) {
        bottomBarBinding.receivedPoint.setOnClickListener { onClickListener() }
    }

    fun setOnReceivedCodeClickListener(onClickListener: () -> Unit) {
        bottomBarBinding.prileVia.setOnClickListener { onClickListener() }
    }
}
