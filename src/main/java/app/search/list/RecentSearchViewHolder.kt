/*
 * Binds a recently searched place into a checkable row and wires the select and add-to-favourites
 * actions to callbacks supplied by the owner, plus a long-click action when it is allowed. The
 * constructor fixes the inner cell's line limits and visibility once. bindItem picks a title by
 * the saved locale, fills caption, divider and distance, and shows the favourite toggle according
 * to SearchFeatures. Listeners are re-registered on each bind so that they capture the current
 * item.
 */
package app.search.list

import android.view.View
import android.widget.ImageButton
import cab.tallano.snappuikit.button.TallanoCheckableButton
import cab.tallano.snappuikit.cell.CheckableCell
import locale.LocaleManager
import geo.place.GeoPlaceEntity
import search.binding.RowRecentSearchBinding
import app.search2.SearchFeatures
import app.mapsearch.ui.BaseViewHolder
import app.mapsearch.ui.getCorrectDistance
import app.mapsearch.ui.getCorrectTextByLocale
import app.mapsearch.ui.MapSearchItem

/**
 * A root click selects the place and a checked change adds it to the favourites. Long click is set
 * only when deleting history is enabled.
 */
public class RecentSearchViewHolder : BaseViewHolder<MapSearchItem.RecentSearchItem> {

    public final val onRecentSearchSelected: (GeoPlaceEntity) -> Unit
    public final val onRemoveRecentSearchClick: (GeoPlaceEntity) -> Unit
    public final val onAddRecentSearchToFavoritesClick: (GeoPlaceEntity) -> Unit
    public final val localeManager: LocaleManager
    public final val searchConfig: SearchFeatures
    /**
     * The root cell takes row clicks and long clicks, while recentSearchCell holds the texts and
     * the checkable icon.
     */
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
        // These settings are made once here, and bindItem does not reset them.
        val checkableCell = viewBinding.recentSearchIconCell.apply {
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setOverLineVisibility(View.GONE)
            setCaptionVisibility(View.VISIBLE)
        }
        this.recentSearchCell = checkableCell
    }

    public override fun bindItem(item: MapSearchItem.RecentSearchItem) {
        val data = item.data
        val localeManager = this.localeManager
        // The saved locale is read on every bind, so a locale change shows up the next time a row
        // is bound.
        val savedLocale = localeManager.getSavedLocale()
        val cell = this.recentSearchCell
        // The Persian locale always shows the original name; other locales prefer the English name when present
        if (savedLocale == LocaleManager.LOCALE_PERSIAN) {
            cell.setTitleText(requireContext().getCorrectTextByLocale(data.name))
        } else {
            var nameEn = data.nameEn
            // An empty English name counts as missing: with nameEn "" and name "X", the title is
            // "X".
            if (nameEn == null || nameEn.isEmpty()) {
                nameEn = null
            }
            val title = if (nameEn == null) {
                data.name
            } else {
                nameEn
            }
            cell.setTitleText(requireContext().getCorrectTextByLocale(title))
        }
        cell.setCaptionText(requireContext().getCorrectTextByLocale(data.address))
        val showDivider = item.showDivider
        // This starts as VISIBLE and serves the divider and the subtitle. It may turn GONE
        // only after those, for the checkable icon, so this order must stay.
        var visibility = View.VISIBLE
        cell.setDividerVisibility(if (!showDivider) View.GONE else visibility)
        // Any distance other than -1 is shown, including 0.
        val distance = data.distance
        val gone = View.GONE
        // -1 means the distance is unknown
        if (distance == -1) {
            cell.setSubtitleVisibility(gone)
        } else {
            cell.setSubtitleVisibility(visibility)
            cell.setSubtitleText(
                requireContext().getCorrectTextByLocale(requireContext().getCorrectDistance(data.distance, localeManager))
            )
        }
        val config = this.searchConfig
        // The toggle is hidden when adding history to favourites is disabled; otherwise visibility
        // stays VISIBLE.
        if (!config.isAddToFavoriteSearchHistoryEnabled()) {
            visibility = gone
        }
        cell.setCheckableIconVisibility(visibility)
        // This fires on every checked change, checking or unchecking, and always reports the add
        // callback with the item's place.
        cell.setOnCheckedChangeListener(object : TallanoCheckableButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: ImageButton?, isChecked: Boolean) = onAddRecentSearchToFavoritesClick(item.data)
        })
        val root = this.rootCell
        root.setOnClickListener { onRecentSearchSelected(item.data) }
        // ItemLongClickListener receives this holder and the bound item.
        if (config.isDeleteSearchHistoryEnabled()) {
            root.setOnLongClickListener(
                ItemLongClickListener(this, item)
            )
        }
    }
}
