/*
 * Inflates the big shimmer layout straight into the given parent and registers all eleven of its
 * views with the base class, styled from superAppDynamicCardBigStyle.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cab.tallano.superapp.R
import cab.snapp.superapp.databinding.SuperAppBigDynamicCardShimmerBinding

class BigDynamicCardShimmerView(parent: ViewGroup, attrs: AttributeSet?) :
    BaseDynamicCardShimmer(
        context = parent.context,
        attrs = attrs,
        defStyleAttr = R.attr.superAppDynamicCardBigStyle
    ) {

    /**
     * This is declared above init so the layout exists before its views are registered. Attaching
     * to the parent adds it to the parent at once.
     */
    private val binding = SuperAppBigDynamicCardShimmerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        true
    )

    /**
     * applyThemeAttributes must stay last, after every view is set.
     */
    init {
        setRootView(binding.root)
        setBannerView(binding.ivImage)
        setIconView(binding.ivIcon)
        setTitleView(binding.tvTitle)
        setSubtitleView(binding.tvSubtitle)
        setRateView(binding.tvRates)
        setTopStartInfoView(binding.tvTopStartText)
        setTopEndInfoView(binding.tvTopEndText)
        setBottomStartInfoView(binding.tvBottomStartText)
        setBottomEndInfoView(binding.tvBottomEndText)
        setDividerView(binding.viewBottomDivider)
        applyThemeAttributes()
    }
}
