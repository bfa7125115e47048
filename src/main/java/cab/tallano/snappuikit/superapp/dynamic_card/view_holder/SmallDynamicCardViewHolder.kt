/*
 * Inflates the small card's layout into the parent and maps its banner, title and three info views
 * onto BaseDynamicCardViewHolder's properties; the icon, subtitle, rate and bottom-end views are
 * not overridden here.
 */
package cab.tallano.snappuikit.superapp.dynamic_card.view_holder

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.databinding.SuperappSmallDynamicCardBinding

/** The small card: image, title, two top infos and a bottom one. */
class SmallDynamicCardViewHolder(parent: ViewGroup, attrs: AttributeSet?) : BaseDynamicCardViewHolder(parent) {
    /**
     * Must be declared before the overrides that read it.
     */
    private val binding = SuperappSmallDynamicCardBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    override val bannerImageView = binding.ivDynamicCardImage
    override val titleTextView = binding.tvDynamicCardTitle
    override val topStartInfoTextView = binding.tvDynamicCardTopStartText
    override val topEndInfoTextView = binding.tvDynamicCardTopEndText
    override val bottomStartInfoTextView = binding.tvDynamicCardBottomStartText
}
