package app.search.list

import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.snappuikit.cell.CheckableCell
import callbacks.CheckedChangeDispatcher
import locale.LocaleManager
import search.binding.SearchGeocodeFrequentPointPickupBinding
import searchlist.BaseViewHolder
import app.mapsearch.ui.SearchFormat
import searchlist.SearchListItem

/**
 * Root click selects the point through ItemClickListener kind 0. Checked changes go through
 * CheckedChangeDispatcher kind 9.
 */
public class FrequentPointViewHolder : BaseViewHolder<SearchListItem.FrequentPointItem> {

    public final val onFrequentAddressSelected: (FrequentPointModel) -> Unit
    public final val onAddFrequentToFavoritesClick: (FrequentPointModel) -> Unit
    public final val localeManager: LocaleManager
    public final val rootCell: CheckableCell
    public final val searchFrequentCell: CheckableCell

    public constructor(
        viewBinding: SearchGeocodeFrequentPointPickupBinding,
        onFrequentAddressItemSelected: (FrequentPointModel) -> Unit,
        onAddFrequentPinToFavoritesClickListener: (FrequentPointModel) -> Unit,
        localeManager: LocaleManager,
    ) : super(viewBinding) {

        this.onFrequentAddressSelected = onFrequentAddressItemSelected
        this.onAddFrequentToFavoritesClick = onAddFrequentPinToFavoritesClickListener
        this.localeManager = localeManager
        val root = viewBinding.root
        this.rootCell = root
        // These are set once here: single-line title and caption, overline GONE (8), caption
        // VISIBLE (0). bindItem never resets them.
        val checkableCell = viewBinding.searchFrequentCell.apply {
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setOverLineVisibility(8)
            setCaptionVisibility(0)
        }
        this.searchFrequentCell = checkableCell
    }

    public override fun bindItem(item: SearchListItem.FrequentPointItem) {
        val data = item.data
        val correctTextByLocale = SearchFormat.getCorrectTextByLocale(requireContext(), data.getShortName())
        val cell = this.searchFrequentCell
        cell.setTitleText(correctTextByLocale)
        cell.setCaptionText(SearchFormat.getCorrectTextByLocale(requireContext(), data.getAddress()))
        val showDivider = item.showDivider
        // The divider is GONE unless the item asks for it.
        cell.setDividerVisibility(if (!showDivider) 8 else 0)
        val distance = data.getDistance()
        // -1 means the distance is unknown
        if (distance == -1) {
            cell.setSubtitleVisibility(8)
        } else {
            // A known distance goes into the label, not the subtitle.
            cell.setLabel(
                SearchFormat.getCorrectTextByLocale(requireContext(), SearchFormat.getCorrectDistance(requireContext(), distance, this.localeManager))
            )
            cell.setLabelVisibility(0)
        }
        // Both listeners are replaced on every bind, so they carry the data of the current item.
        cell.setOnCheckedChangeListener(
            CheckedChangeDispatcher(9, this, data)
        )
        val clickListener = ItemClickListener(0, this, data)
        this.rootCell.setOnClickListener(clickListener)
    }
}
