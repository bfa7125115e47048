/*
 * Inflates the medium shimmer layout into the given parent and registers its views with the base
 * class, styled from superAppDynamicCardMediumStyle. It has no banner or rate view, so those slots
 * stay null and applyThemeAttributes skips them.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppMediumDynamicCardShimmerBinding

class MediumDynamicCardShimmerView(parent: ViewGroup, attrs: AttributeSet?) :
    BaseDynamicCardShimmer(
        context = parent.context,
        attrs = attrs,
        defStyleAttr = R.attr.superAppDynamicCardMediumStyle
    ) {

    private val binding = SuperAppMediumDynamicCardShimmerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        true
    )

    /**
     * Registration must finish before applyThemeAttributes, which sizes only the views set here.
     */
    init {
        setRootView(binding.root)
        setIconView(binding.ivIcon)
        setTitleView(binding.tvTitle)
        setSubtitleView(binding.tvSubtitle)
        setTopStartInfoView(binding.tvTopStartText)
        setTopEndInfoView(binding.tvTopEndText)
        setBottomStartInfoView(binding.tvBottomStartText)
        setBottomEndInfoView(binding.tvBottomEndText)
        setDividerView(binding.viewBottomDivider)
        applyThemeAttributes()
    }
}
