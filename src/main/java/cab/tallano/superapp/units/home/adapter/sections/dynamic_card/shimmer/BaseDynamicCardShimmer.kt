/*
 * Holds the views of one shimmer placeholder layout and styles them from theme attributes. The
 * constructor reads eleven sizes and resource ids once from SuperAppDynamicCardShimmerStyle, using
 * the subclass's defStyleAttr as the default style. A subclass then registers whichever views its
 * layout has through the setters and calls applyThemeAttributes last. Views never registered stay
 * null and are skipped there, so calling applyThemeAttributes before the setters would style
 * nothing.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.superapp.R

abstract class BaseDynamicCardShimmer(
    private val context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int
) {
    /**
     * Each view slot is optional, and applyThemeAttributes styles only the ones a subclass has
     * set.
     */
    private var rootView: View? = null
    private var bannerView: View? = null
    private var iconView: View? = null
    private var titleView: View? = null
    private var subtitleView: View? = null
    private var rateView: View? = null
    private var topStartInfoView: View? = null
    private var topEndInfoView: View? = null
    private var bottomStartInfoView: View? = null
    private var bottomEndInfoView: View? = null
    private var dividerView: View? = null

    /**
     * A value of -1 marks a value the style did not supply. For the dimension fields that -1 goes
     * into layoutParams unchanged, where it equals MATCH_PARENT, so an unset cardWidth makes the
     * card fill its parent.
     */
    private var cardWidth = -1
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
        // Values come from the given AttributeSet first, then from the style referenced by
        // defStyleAttr. defStyleRes is 0, so there is no fallback style resource.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperAppDynamicCardShimmerStyle,
            defStyleAttr,
            0
        ).apply {
            cardWidth = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_cardWidth, -1)
            imageBackground = getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_imageBackground, -1)
            dividerColor = getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_dividerColor, -1)
            imageHeight = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_imageHeight, -1)
            iconSize = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_iconSize, -1)
            surfaceBackground = getResourceId(R.styleable.SuperAppDynamicCardShimmerStyle_surfaceBackground, -1)
            shimmerWidthSmall = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthSmall, -1)
            shimmerWidthMedium = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthMedium, -1)
            shimmerWidthLarge = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerWidthLarge, -1)
            shimmerHeightSmall = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerHeightSmall, -1)
            shimmerHeightMedium = getDimensionPixelSize(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerHeightMedium, -1)

            // A TypedArray must be recycled after reading; every value needed has already been
            // copied into the fields above.
            recycle()
        }
    }

    fun getRootView(): View? = rootView

    fun getBannerView(): View? = bannerView

    fun getIconView(): View? = iconView

    fun getTitleView(): View? = titleView

    fun getSubtitleView(): View? = subtitleView

    fun getRateView(): View? = rateView

    fun getTopStartInfoView(): View? = topStartInfoView

    fun getTopEndInfoView(): View? = topEndInfoView

    fun getBottomStartInfoView(): View? = bottomStartInfoView

    fun getBottomEndInfoView(): View? = bottomEndInfoView

    fun getDividerView(): View? = dividerView

    fun setRootView(view: View?) {
        rootView = view
    }

    fun setBannerView(view: View?) {
        bannerView = view
    }

    fun setIconView(view: View?) {
        iconView = view
    }

    fun setTitleView(view: View?) {
        titleView = view
    }

    fun setSubtitleView(view: View?) {
        subtitleView = view
    }

    fun setRateView(view: View?) {
        rateView = view
    }

    fun setTopStartInfoView(view: View?) {
        topStartInfoView = view
    }

    fun setTopEndInfoView(view: View?) {
        topEndInfoView = view
    }

    fun setBottomStartInfoView(view: View?) {
        bottomStartInfoView = view
    }

    fun setBottomEndInfoView(view: View?) {
        bottomEndInfoView = view
    }

    fun setDividerView(view: View?) {
        dividerView = view
    }

    /**
     * Sets each registered view's size on its existing layoutParams and gives the placeholders
     * their backgrounds. The title gets the large width and medium height, and the subtitle the
     * small width and height. The rate and top info views get the medium width with the small
     * height, and the bottom info views the medium width with the medium height.
     */
    fun applyThemeAttributes() {
        // Apply main width to the whole card
        rootView.let {
            // A root that is not a ViewGroup is skipped entirely, so it gets neither the width nor
            // the rounded background.
            it as? ViewGroup
        }?.apply {
            setWidth(cardWidth)
            // The corner radius comes from the theme's cornerRadiusSmall attribute, converted to a
            // float for the card background.
            applyCardBackground(this@BaseDynamicCardShimmer.context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat())
        }
        bannerView?.apply {
            setBackgroundResource(imageBackground)
            setHeight(imageHeight)
        }
        iconView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(iconSize)
            setHeight(iconSize)
        }
        titleView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthLarge)
            setHeight(shimmerHeightMedium)
        }
        subtitleView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthSmall)
            setHeight(shimmerHeightSmall)
        }
        rateView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthMedium)
            setHeight(shimmerHeightSmall)
        }
        topStartInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthMedium)
            setHeight(shimmerHeightSmall)
        }
        topEndInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthMedium)
            setHeight(shimmerHeightSmall)
        }
        bottomStartInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthMedium)
            setHeight(shimmerHeightMedium)
        }
        bottomEndInfoView?.apply {
            setBackgroundResource(surfaceBackground)
            setWidth(shimmerWidthMedium)
            setHeight(shimmerHeightMedium)
        }
        dividerView?.apply {
            // dividerColor holds a color resource id, so it is resolved to a color value here
            // instead of being set as a background resource.
            setBackgroundColor(ContextCompat.getColor(this@BaseDynamicCardShimmer.context, dividerColor))
        }
    }

    /**
     * Both helpers write into the view's existing layoutParams, so the view must already have
     * them, as inflated views attached to a parent do. They do not request a new layout
     * themselves.
     */
    fun View.setWidth(width: Int) {
        layoutParams.width = width
    }

    fun View.setHeight(height: Int) {
        layoutParams.height = height
    }
}
