/*
 * Builds the medium shimmer card: it inflates its layout straight into the given parent, maps all
 * eleven binding views onto the base slots, and then styles them from the theme's medium card
 * style.
 */
package app.card.view

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.R
import app.card.databinding.MediumCardBinding

class MediumCardView(
    parent: ViewGroup,
    attrs: AttributeSet?,
) : BaseCardView(
    context = parent.context,
    attrs = attrs,
    defStyleAttr = R.attr.superAppDynamicCardMediumStyle,
) {

    init {
        val binding = MediumCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true,
        )
        rootView = binding.root
        bannerView = binding.ivImage
        iconView = binding.ivIcon
        titleView = binding.tvTitle
        subtitleView = binding.tvSubtitle
        rateView = binding.tvRates
        topStartInfoView = binding.tvTopStartText
        topEndInfoView = binding.tvTopEndText
        bottomStartInfoView = binding.tvBottomStartText
        bottomEndInfoView = binding.tvBottomEndText
        dividerView = binding.viewBottomDivider
        // This call must come last, because the base init ran before any slot existed.
        applyStyle()
    }
}
