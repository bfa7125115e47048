/*
 * Inflates the small shimmer layout into the given parent and registers its views, styled from
 * superAppDynamicCardSmallStyle. Besides the root, only the banner, title, both top info views,
 * the bottom start info view and the divider are set.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppSmallDynamicCardShimmerBinding

class SmallDynamicCardShimmerView(parent: ViewGroup, attrs: AttributeSet?) :
    BaseDynamicCardShimmer(
        context = parent.context,
        attrs = attrs,
        defStyleAttr = R.attr.superAppDynamicCardSmallStyle
    ) {

    private val binding = SuperAppSmallDynamicCardShimmerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        true
    )

    /**
     * Icon, subtitle, rate and bottom end info stay null, so they are left unstyled.
     */
    init {
        setRootView(binding.root)
        setBannerView(binding.ivImage)
        setTitleView(binding.tvTitle)
        setTopStartInfoView(binding.tvTopStartText)
        setTopEndInfoView(binding.tvTopEndText)
        setBottomStartInfoView(binding.tvBottomStartText)
        setDividerView(binding.viewBottomDivider)
        applyThemeAttributes()
    }
}
