/*
 * Binds a frequent pickup point into a checkable cell and wires its two user actions to the
 * callbacks passed in. The constructor fixes the inner cell's line limits and section visibility
 * once. bindItem then fills title, caption, divider and distance label for each item. It also
 * re-registers both listeners so that they capture that item's data.
 */
package app.search.list

import android.view.View
import android.widget.ImageButton
import cab.tallano.snappuikit.button.TallanoCheckableButton
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.snappuikit.cell.CheckableCell
import locale.LocaleManager
import search.binding.SearchGeocodeFrequentPointPickupBinding
import app.mapsearch.ui.BaseViewHolder
import app.mapsearch.ui.getCorrectDistance
import app.mapsearch.ui.getCorrectTextByLocale
import app.mapsearch.ui.MapSearchItem

/**
 * A root click selects the point; a checked change adds it to the favourites.
 */
public class FrequentPointViewHolder : BaseViewHolder<MapSearchItem.FrequentPointItem> {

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
        // The binding's root is itself a CheckableCell and takes the row click; the inner cell
        // holds the texts and the check button.
        this.rootCell = root
        // These are set once here: single-line title and caption, overline GONE, caption
        // VISIBLE. bindItem never resets them.
        val checkableCell = viewBinding.searchFrequentCell.apply {
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setOverLineVisibility(View.GONE)
            setCaptionVisibility(View.VISIBLE)
        }
        this.searchFrequentCell = checkableCell
    }

    public override fun bindItem(item: MapSearchItem.FrequentPointItem) {
        val data = item.data
        // Each text goes through getCorrectTextByLocale before it is shown, and so does the
        // formatted distance below.
        val correctTextByLocale = requireContext().getCorrectTextByLocale(data.shortName)
        val cell = this.searchFrequentCell
        cell.setTitleText(correctTextByLocale)
        cell.setCaptionText(requireContext().getCorrectTextByLocale(data.address))
        val showDivider = item.showDivider
        cell.setDividerVisibility(if (!showDivider) View.GONE else View.VISIBLE)
        val distance = data.distanceOrDefault
        // -1 means the distance is unknown
        if (distance == -1) {
            cell.setSubtitleVisibility(View.GONE)
            cell.setLabelVisibility(View.GONE)
        } else {
            // In this branch only the label carries the distance; the subtitle is hidden in the
            // unknown case, but its visibility is not set here.
            cell.setLabel(
                requireContext().getCorrectTextByLocale(requireContext().getCorrectDistance(distance, this.localeManager))
            )
            cell.setLabelVisibility(View.VISIBLE)
        }
        // This runs on every checked change, for checking and unchecking alike, and always reports
        // the add-to-favourites action; isChecked is not read.
        cell.setOnCheckedChangeListener(object : TallanoCheckableButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: ImageButton?, isChecked: Boolean) = onAddFrequentToFavoritesClick(data)
        })
        // Listeners are replaced on each bind, so a recycled row reports the data it shows now and
        // not what it showed before.
        this.rootCell.setOnClickListener { onFrequentAddressSelected(data) }
    }
}
