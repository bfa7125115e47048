package app.search.list

import cab.tallano.snappuikit.cell.CheckableCell
import callbacks.CheckedChangeDispatcher
import locale.LocaleManager
import geo.place.GeoPlaceEntity
import search.binding.RowRecentSearchBinding
import app.search2.SearchFeatures
import searchlist.BaseViewHolder
import app.mapsearch.ui.SearchFormat
import searchlist.SearchListItem

/**
 * Root click goes through ItemClickListener kind 1 and checked changes through
 * CheckedChangeDispatcher kind 10. Long click is set only when deleting history is enabled.
 */
public class RecentSearchViewHolder : BaseViewHolder<SearchListItem.RecentSearchItem> {

    public final val onRecentSearchSelected: (GeoPlaceEntity) -> Unit
    public final val onRemoveRecentSearchClick: (GeoPlaceEntity) -> Unit
    public final val onAddRecentSearchToFavoritesClick: (GeoPlaceEntity) -> Unit
    public final val localeManager: LocaleManager
    public final val searchConfig: SearchFeatures
    public final val rootCell: CheckableCell
    public final val recentSearchCell: CheckableCell

    public constructor(
        viewBinding: RowRecentSearchBinding,
        onRecentSearchItemSelected: (GeoPlaceEntity) -> Unit,
        onRemoveRecentSearchClickListener: (GeoPlaceEntity) -> Unit,
        onAddRecentSearchToFavoritesClickListener: (GeoPlaceEntity) -> Unit,
        localeManager: LocaleManager,
        getSearchConfig: SearchFeatures,
    ) : super(viewBinding) {

        this.onRecentSearchSelected = onRecentSearchItemSelected
        this.onRemoveRecentSearchClick = onRemoveRecentSearchClickListener
        this.onAddRecentSearchToFavoritesClick = onAddRecentSearchToFavoritesClickListener
        this.localeManager = localeManager
        this.searchConfig = getSearchConfig
        val root = viewBinding.root
        this.rootCell = root
        val checkableCell = viewBinding.recentSearchIconCell.apply {
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setOverLineVisibility(8)
            setCaptionVisibility(0)
        }
        this.recentSearchCell = checkableCell
    }

    public override fun bindItem(item: SearchListItem.RecentSearchItem) {
        val data = item.data
        val localeManager = this.localeManager
        val savedLocale = localeManager.getSavedLocale()
        val cell = this.recentSearchCell
        // Locale 10 always shows the original name; other locales prefer the English name when present
        if (savedLocale == 10) {
            cell.setTitleText(SearchFormat.getCorrectTextByLocale(requireContext(), data.getName()))
        } else {
            var nameEn = data.getNameEn()
            // A null or empty English name counts as absent, and then getName() is shown instead.
            if (nameEn == null || nameEn.isEmpty()) {
                nameEn = null
            }
            val title = if (nameEn == null) {
                data.getName()
            } else {
                nameEn
            }
            cell.setTitleText(SearchFormat.getCorrectTextByLocale(requireContext(), title))
        }
        cell.setCaptionText(SearchFormat.getCorrectTextByLocale(requireContext(), data.getAddress()))
        val showDivider = item.showDivider
        // This starts as VISIBLE (0) and serves the divider and the subtitle. It may turn GONE
        // only after those, for the checkable icon, so this order must stay.
        var visibility = 0
        cell.setDividerVisibility(if (!showDivider) 8 else visibility)
        val distance = data.getDistance()
        val gone = 8
        // -1 means the distance is unknown
        if (distance == -1) {
            cell.setSubtitleVisibility(gone)
        } else {
            // The subtitle is made visible on purpose here, since a recycled cell may have hidden
            // it.
            cell.setSubtitleVisibility(visibility)
            cell.setSubtitleText(
                SearchFormat.getCorrectTextByLocale(requireContext(), SearchFormat.getCorrectDistance(requireContext(), data.getDistance(), localeManager))
            )
        }
        val config = this.searchConfig
        // The favourite icon is hidden when adding history to favourites is turned off.
        if (!config.isAddToFavoriteSearchHistoryEnabled()) {
            visibility = gone
        }
        cell.setCheckableIconVisibility(visibility)
        cell.setOnCheckedChangeListener(
            CheckedChangeDispatcher(10, this, item)
        )
        // The click listener gets the whole item. The dispatcher then passes on item.data.
        val clickListener = ItemClickListener(1, this, item)
        val root = this.rootCell
        root.setOnClickListener(clickListener)
        if (config.isDeleteSearchHistoryEnabled()) {
            root.setOnLongClickListener(
                ItemLongClickListener(this, item)
            )
        }
    }
}
