/*
 * Holds a shimmer card's styling: it reads eleven style values from the theme once, at
 * construction, and later applies them to whichever placeholder views a subclass has assigned. A
 * subclass's own init runs after this one, so it builds the layout, fills the view slots and then
 * calls applyStyle. Called any earlier, applyStyle finds every slot null and does nothing. All
 * placeholder slots share one background and differ only in the shimmer sizes they get.
 */
package app.card.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.view.ext.applyCardBackground
import app.view.ext.getDimenFromAttribute
import app.card.R

/**
 * The defStyleAttr lets each subclass name its own theme style, so small and medium cards can
 * resolve different values for the same attributes.
 */
abstract class BaseCardView(
    private val context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {

    /**
     * A subclass fills these slots, and applyStyle skips any slot left null, so a layout may
     * supply only some of them.
     */
    var rootView: View? = null
    var bannerView: View? = null
    var iconView: View? = null
    var titleView: View? = null
    var subtitleView: View? = null
    var rateView: View? = null
    var topStartInfoView: View? = null
    var topEndInfoView: View? = null
    var bottomStartInfoView: View? = null
    var bottomEndInfoView: View? = null
    var dividerView: View? = null

    /**
     * -1 marks a value the theme did not supply; as a width or height it also equals
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    private var cardWidth: Int = -1
    private var imageBackground: Int = -1
    private var dividerColor: Int = -1
    private var imageHeight: Int = -1
    private var iconSize: Int = -1
    private var surfaceBackground: Int = -1
    private var shimmerWidthSmall: Int = -1
    private var shimmerWidthMedium: Int = -1
    private var shimmerWidthLarge: Int = -1
    private var shimmerHeightSmall: Int = -1
    private var shimmerHeightMedium: Int = -1

    init {
        // Values come from attrs first, then from the style named by defStyleAttr, then from the
        // theme itself; the final 0 means there is no default style resource.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperAppDynamicCardShimmerStyle,
            defStyleAttr,
            0,
        )
        cardWidth = ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_cardWidth, -1)
        imageBackground = ta.getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_imageBackground, -1)
        dividerColor = ta.getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_dividerColor, -1)
        imageHeight =
            ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_imageHeight, -1)
        iconSize = ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_iconSize, -1)
        surfaceBackground = ta.getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_surfaceBackground, -1)
        shimmerWidthSmall =
            ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthSmall, -1)
        shimmerWidthMedium =
            ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthMedium, -1)
        shimmerWidthLarge =
            ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthLarge, -1)
        shimmerHeightSmall =
            ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerHeightSmall, -1)
        shimmerHeightMedium =
            ta.getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerHeightMedium, -1)
        // The TypedArray is released only after every value has been copied into a field, and it
        // must not be read after this.
        ta.recycle()
    }

    fun applyStyle() {
        (rootView as? ViewGroup)?.apply {
            // layoutParams is used without a check, so the root must already have a parent;
            // subclasses ensure this by inflating with attachToRoot set.
            layoutParams.width = cardWidth
            // The corner radius comes from the theme's cornerRadiusSmall at call time, not from
            // the values read in init.
            applyCardBackground(
                this@BaseCardView.context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat(),
            )
        }
        bannerView?.apply {
            setBackgroundResource(imageBackground)
            layoutParams.height = imageHeight
        }
        iconView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = iconSize
            layoutParams.height = iconSize
        }
        // The title gets the large width and medium height, and the subtitle the small width and
        // height. The rate and top info slots get medium width and small height, the bottom ones
        // medium width and height.
        titleView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthLarge
            layoutParams.height = shimmerHeightMedium
        }
        subtitleView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthSmall
            layoutParams.height = shimmerHeightSmall
        }
        rateView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthMedium
            layoutParams.height = shimmerHeightSmall
        }
        topStartInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthMedium
            layoutParams.height = shimmerHeightSmall
        }
        topEndInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthMedium
            layoutParams.height = shimmerHeightSmall
        }
        bottomStartInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthMedium
            layoutParams.height = shimmerHeightMedium
        }
        bottomEndInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            layoutParams.width = shimmerWidthMedium
            layoutParams.height = shimmerHeightMedium
        }
        // dividerColor holds a color resource id, which is resolved to an actual color against the
        // stored context.
        dividerView?.apply {
            setBackgroundColor(
                ContextCompat.getColor(this@BaseCardView.context, dividerColor),
            )
        }
    }

    companion object
}
