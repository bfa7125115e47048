package cab.tallano.superapp.units.home.adapter.sections

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.home.HomeSectionHeader
import cab.snapp.superapp.databinding.SuperAppItemHomeSectionHeaderBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter

/**
 * This view holder is used to show a section header [SectionHeaderViewHolder]
 *
 * @property binding It's a view binding used to bind views in view-holders
 * @property onClickItem It's an interface which used to handle click event on items
 */
class SectionHeaderViewHolder(
    val binding: SuperAppItemHomeSectionHeaderBinding,
    val onClickItem: HomeContentAdapter.OnClickItem
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets every header field on each call, because a recycled holder still shows the previous
     * header. A null moreItem passes a null button text.
     */
    fun bind(homeSectionHeader: HomeSectionHeader) {
        binding.root.apply {
            setTitle(homeSectionHeader.title)
            setSubtitle(homeSectionHeader.subtitle)
            setButtonText(homeSectionHeader.moreItem?.title)
            setSquareBackgroundColor(homeSectionHeader.tintColor)
            setOnButtonClickListener {
                // moreItem is read when the button is tapped, so a header without moreItem makes
                // the button do nothing.
                homeSectionHeader.moreItem?.let { moreItem -> onClickItem.onClickBannerSeeMoreItem(moreItem) }
            }
        }
    }
}
