/*
 * Reads sizes and resource ids for a dynamic card's loading placeholder from the theme once, at
 * construction, and then applies them to placeholder views that a subclass supplies. A subclass
 * sets rootView and the other view fields, then calls applyStyles. Any field that is still null at
 * that point is skipped. A value defaults to -1 when the style leaves its attribute undefined.
 * Sizes are written into each view's existing layout params rather than replacing them.
 */
package cab.snapp.superapp.home.impl.adapter.sections.dynamic_card.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cab.snapp.snappuikit.utils.applyCardBackground
import cab.snapp.snappuikit.utils.getDimenFromAttribute
import cab.snapp.superapp.SuperAppResources

/**
 * Keeps the resolved style values private, so a subclass only has to provide views and trigger
 * styling; construction does the theme lookup before any view exists.
 */
abstract class BaseDynamicCardShimmer(
    private val context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    /**
     * Views.
     */
    var rootView: View? = null
    /**
     * Every view field is optional; applyStyles touches only those that are non-null when it runs.
     */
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
     * Pixel sizes come from getDimensionPixelSize and are -1 when unset. Because they go straight
     * into layout params, -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so a missing width makes
     * the view fill its parent.
     */
    private var cardWidth = -1
    /**
     * Resource ids for drawables or colours, also -1 when the attribute is absent.
     */
    private var imageBackground = -1
    private var dividerColor = -1
    private var imageHeight = -1
    private var iconSize = -1
    private var surfaceBackground = -1
    private var shimmerWidthSmall = -1
    private var shimmerWidthMedium = -1
    private var shimmerWidthLarge = -1
    private var shimmerHeightSmall = -1
    private var shimmerHeightMedium = -1

    init {
        // Values resolve from the explicit attrs first, then from the style referenced by
        // defStyleAttr; the trailing 0 means there is no fallback default style resource.
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle,
            defStyleAttr,
            0
        )
        // getDimensionPixelSize rounds the dimension to whole pixels.
        cardWidth =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_cardWidth,
                -1
            )
        imageBackground =
            arr.getResourceId(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_imageBackground,
                -1
            )
        dividerColor =
            arr.getResourceId(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_dividerColor, -1
            )
        imageHeight =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_imageHeight,
                -1
            )
        iconSize =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_iconSize,
                -1
            )
        surfaceBackground =
            arr.getResourceId(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_surfaceBackground,
                -1
            )
        shimmerWidthSmall =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthSmall,
                -1
            )
        shimmerWidthMedium =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthMedium,
                -1
            )
        shimmerWidthLarge =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthLarge,
                -1
            )
        shimmerHeightSmall =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_shimmerHeightSmall,
                -1
            )
        shimmerHeightMedium =
            arr.getDimensionPixelSize(
                SuperAppResources.styleable.SuperAppDynamicCardShimmerStyle_shimmerHeightMedium,
                -1
            )
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read; the array must not be used afterwards.
        arr.recycle()
    }

    /**
     * Must run after the view fields are assigned. Sizes per slot: title is large by medium,
     * subtitle small by small, rate and both top infos medium by small, and both bottom infos
     * medium by medium.
     */
    protected fun applyStyles() {
        /**
         * root.
         */
        (rootView as? ViewGroup)?.also {
            // The root is styled only when it is a ViewGroup; it gets the card width and a card
            // background rounded by the theme's small corner radius.
            it.setViewWidth(cardWidth)
            it.applyCardBackground(
                context.getDimenFromAttribute(SuperAppResources.dimen.cornerRadiusSmall)
            )
        }
        /**
         * banner.
         */
        bannerView?.also {
            it.setBackgroundResource(imageBackground)
            // Only the banner's height is set, so its width stays whatever the layout defines.
            it.setViewHeight(imageHeight)
        }
        /**
         * icon.
         */
        iconView?.also {
            it.setBackgroundResource(surfaceBackground)
            // The icon gets the same value for both sides, so it is square.
            it.setViewWidth(iconSize)
            it.setViewHeight(iconSize)
        }
        /**
         * title.
         */
        titleView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthLarge)
            it.setViewHeight(shimmerHeightMedium)
        }
        /**
         * subtitle.
         */
        subtitleView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthSmall)
            it.setViewHeight(shimmerHeightSmall)
        }
        /**
         * rate.
         */
        rateView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthMedium)
            it.setViewHeight(shimmerHeightSmall)
        }
        /**
         * top.
         */
        topStartInfoView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthMedium)
            it.setViewHeight(shimmerHeightSmall)
        }
        topEndInfoView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthMedium)
            it.setViewHeight(shimmerHeightSmall)
        }
        /**
         * bottom.
         */
        bottomStartInfoView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthMedium)
            it.setViewHeight(shimmerHeightMedium)
        }
        bottomEndInfoView?.also {
            it.setBackgroundResource(surfaceBackground)
            it.setViewWidth(shimmerWidthMedium)
            it.setViewHeight(shimmerHeightMedium)
        }
        /**
         * divider.
         */
        dividerView?.also {
            // The colour resource id is resolved to a colour int through the context before it is
            // set.
            it.setBackgroundColor(ContextCompat.getColor(context, dividerColor))
        }
    }

    /**
     * Mutates the view's current LayoutParams in place, so the view must already have layout
     * params; the new size shows when the view is next laid out.
     */
    private fun View.setViewWidth(width: Int) {
        this.layoutParams.width = width
    }

    private fun View.setViewHeight(height: Int) {
        this.layoutParams.height = height
    }

    companion object
}
