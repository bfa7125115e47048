/*
 * Inflates the medium card's layout into the parent and maps its views onto the properties that
 * BaseDynamicCardViewHolder declares. Unlike the big and small holders, it has no banner but adds
 * a top-middle info view.
 */
package cab.tallano.snappuikit.superapp.dynamic_card.view_holder

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.databinding.SuperappMediumDynamicCardBinding

/** The medium card: icon, title, subtitle, rate, three top infos and two bottom ones. */
class MediumDynamicCardViewHolder(parent: ViewGroup, attrs: AttributeSet?) : BaseDynamicCardViewHolder(parent) {
    /**
     * Attached to parent at inflation, and it must stay above the overrides, which read its views.
     */
    private val binding = SuperappMediumDynamicCardBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    override val iconImageView = binding.ivDynamicCardIcon
    override val titleTextView = binding.tvDynamicCardTitle
    override val subtitleTextView = binding.tvDynamicCardSubtitle
    override val rateTextView = binding.tvDynamicCardRates
    override val topStartInfoTextView = binding.tvDynamicCardTopStartText
    /**
     * Only the medium card sets a top-middle info view.
     */
    override val topMiddleInfoTextView = binding.tvDynamicCardTopMiddleText
    override val topEndInfoTextView = binding.tvDynamicCardTopEndText
    override val bottomStartInfoTextView = binding.tvDynamicCardBottomStartText
    override val bottomEndInfoTextView = binding.tvDynamicCardBottomEndText
}
