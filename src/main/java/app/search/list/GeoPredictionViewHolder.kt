/*
 * Fills one search-result row from a place: title and caption with optional highlighted ranges, a
 * distance subtitle, a main icon, and a horizontal nested list of the place's gateways. Icons come
 * either from a fixed drawable chosen by the place's flags or from an image loaded by URL. Loading
 * is asynchronous, so currentItem records the bound place and the load callback drops results for
 * a place that is no longer shown. Gateway scroll positions live in a map owned by the caller and
 * keyed by place id. saveScrollState writes to that map, and bindItem reads it back after the new
 * gateway list is committed.
 */
package app.search.list

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapsearch.ui.BaseViewHolder
import app.mapsearch.ui.GatewayListAdapter
import app.mapsearch.ui.ItemSpacingDecoration
import app.mapsearch.ui.MapSearchItem
import app.mapsearch.ui.getCorrectDistance
import app.res3.AttrResources
import app.res3.DrawableResources
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.convertDpToPixel
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.common.helper.glide.glideLoad
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import geo.place.GeoPlaceEntity
import geo.place.HighlightedRange
import geo.place.SearchResultArea
import locale.LocaleManager
import placeicons.PlaceTypeIcons
import search.binding.SearchGeocodeListBinding

internal class GeoPredictionViewHolder(
    private val viewBinding: SearchGeocodeListBinding,
    val onGeoPlaceItemSelected: (index: Int, item: GeoPlaceEntity) -> Unit,
    val onGatewaySelected: (index: Int, place: GeoPlaceEntity, gateway: SearchResultArea) -> Unit,
    private val localeManager: LocaleManager,
    geoPredictionGatewayPool: RecyclerView.RecycledViewPool,
    private val gatewaysScrollStates: MutableMap<String, Parcelable?>,
) : BaseViewHolder<MapSearchItem.SearchResultItem>(viewBinding) {
    /**
     * One gateway adapter per holder, reused across binds; bindItem replaces its list every time.
     */
    private val adapter: GatewayListAdapter = GatewayListAdapter(DispatchingCallback(this, 0))
    /**
     * Null until the first bind that passes the position check, so saveScrollState does nothing
     * before then.
     */
    var currentItem: GeoPlaceEntity? = null
        private set
    private val root = viewBinding.root
    /**
     * These settings are applied once here; bindItem never changes them, so they hold for every
     * bind.
     */
    val searchGeocodeCell = viewBinding.searchGeocodeCell.apply {
        setCaptionMaxLines(1)
        setTitleMaxLines(1)
        setCaptionVisibility(View.VISIBLE)
        setOptionalIconVisibility(View.GONE)
    }

    init {
        viewBinding.areaGatewaysRv.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.setHasFixedSize(true)
            // Gateway rows come from a pool passed in from outside, so they can be reused across
            // holders that share it.
            it.setRecycledViewPool(geoPredictionGatewayPool)
            // Disable item animations
            it.itemAnimator = null
            // The guard keeps this init from adding a second decoration. The start and end offsets
            // use spaceMedium, and the gap between items uses spaceXLarge.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(
                    ItemSpacingDecoration(
                        startOffset = requireContext().getDimensionPixelSizeFromThemeAttribute(
                            AttrResources.spaceMedium,
                            0,
                        ),
                        spacing = requireContext().getDimensionPixelSizeFromThemeAttribute(
                            AttrResources.spaceXLarge,
                            0,
                        ),
                        endOffset = requireContext().getDimensionPixelSizeFromThemeAttribute(
                            AttrResources.spaceMedium,
                            0,
                        ),
                    )
                )
            }
        }
    }

    // Save the gateway list scroll state of the current place
    fun saveScrollState() {
        val place = currentItem ?: return
        val lm = viewBinding.areaGatewaysRv.layoutManager as? LinearLayoutManager
        // A layout manager that is not a LinearLayoutManager gives null, which overwrites any
        // earlier saved position for this place.
        val savedState = lm?.onSaveInstanceState()
        // A null id maps to the empty key, so all places without an id share one saved position.
        gatewaysScrollStates[place.id.orEmpty()] = savedState
    }

    override fun bindItem(item: MapSearchItem.SearchResultItem) {
        val place = item.data
        // Captured once and reused by the click listener below. NO_POSITION returns early, leaving
        // the previous content and currentItem in place.
        val safeIndex = bindingAdapterPosition
        if (safeIndex == RecyclerView.NO_POSITION) {
            return
        }
        currentItem = place

        // For example, a place with nameEn "Tower" shows "Tower" unless the saved locale is
        // Persian, where name is used instead. A null result becomes "" through localizeNumbers.
        val localizedName = when {
            // The Persian locale always shows the default name
            localeManager.savedLocale == LocaleManager.LOCALE_PERSIAN -> {
                requireContext().localizeNumbers(
                    place.name
                )
            }
            // Show the English title when one is available
            place.nameEn.isNullOrEmpty().not() -> {
                requireContext().localizeNumbers(place.nameEn)
            }
            // Otherwise show the default title
            else -> {
                requireContext().localizeNumbers(place.name)
            }
        }
        val localizedAddress = requireContext().localizeNumbers(place.address)

        if (item.isMapSearchHighlightEnabled.not()) {
            searchGeocodeCell.apply {
                setTitleText(localizedName)
                setCaptionText(localizedAddress)
            }
        } else {
            // The highlight color is resolved from the attribute the item carries and is applied
            // only inside the highlighted ranges.
            val normalColor = requireContext().getColorFromAttribute(
                item.searchHighlightColor
            )

            searchGeocodeCell.apply {
                setTitleText(applyHighlight(normalColor, localizedName, item.data.nameHighlightedRange))
                setCaptionText(applyHighlight(normalColor, localizedAddress, item.data.addressHighlightedRange))
            }
        }

        viewBinding.searchGeocodeDivider.isVisible = item.showDivider

        // A distance of -1 hides the subtitle. Any other value, including 0, is formatted by
        // getCorrectDistance and then has its digits localized.
        if (place.distance == -1) {
            searchGeocodeCell.setSubtitleVisibility(View.GONE)
        } else {
            searchGeocodeCell.setSubtitleVisibility(View.VISIBLE)
            searchGeocodeCell.setSubtitleText(
                requireContext().localizeNumbers(
                    requireContext().getCorrectDistance(
                        place.distance,
                        localeManager
                    )
                )
            )
        }

        val isDynamic = item.isDynamicSearchIconEnabled
        val baseUrl = item.searchIconBaseUrl

        // The theme's small icon size is converted from dp to pixels and used as the size for the
        // image load.
        val iconSize = convertDpToPixel(requireContext().getDimenFromAttribute(AttrResources.iconSizeSmall).toFloat())

        // The first match wins, so history takes precedence over favorite, and favorite over
        // frequent. Only the fallback case allows a URL-loaded icon.
        val iconInfo = when {
            place.isSearchHistory -> IconInfo(DrawableResources.uikit_ic_history_24, false)
            place.isFavorite -> IconInfo(DrawableResources.uikit_ic_star_outline_24, false)
            place.isFrequent -> IconInfo(DrawableResources.uikit_ic_frequent_place_24, false)
            else -> IconInfo(DrawableResources.search_ic_other_24dp, true)
        }

        if (iconInfo.useDynamicIcon && isDynamic) {
            // The bundled generic icon is shown first, so the row has an icon until the load
            // finishes.
            searchGeocodeCell.setMainIcon(iconInfo.iconResId)
            val type = place.type ?: "default"
            // For example, type "poi:cafe" becomes "poi_cafe", and the URL is baseUrl +
            // "icons/poi_cafe.png". The path is appended directly to baseUrl, so baseUrl must end
            // with its own separator.
            val sanitizedType = type.replace(":", "_")
            val url = "${baseUrl}icons/$sanitizedType.png"
            // The listener runs later, so it only applies the result while this place is still bound.
            requireContext().glideLoad(
                url,
                iconSize.toInt(),
                listener = { drawable ->
                    if (currentItem === place) {
                        // The check uses ===, so a rebind to an equal but distinct entity also
                        // discards this result.
                        if (drawable != null) {
                            searchGeocodeCell.setMainIconDrawable(drawable)
                        } else {
                            // Fall back to the bundled icon for the place type
                            searchGeocodeCell.setMainIcon(PlaceTypeIcons.getIcon(place.type))
                        }
                    }
                },
            )
        } else if (iconInfo.useDynamicIcon) {
            // Fall back to the bundled icon for the place type
            searchGeocodeCell.setMainIcon(PlaceTypeIcons.getIcon(place.type))
        } else {
            // Only the flag-based icons get tinted with the weak surface color here; the other
            // branches set no tint.
            searchGeocodeCell.setMainIcon(iconInfo.iconResId)
            val normalColor = requireContext().getColorFromAttribute(AttrResources.colorOnSurfaceWeak)
            searchGeocodeCell.setMainIconTint(normalColor)
        }

        if (place.gateways.isNotEmpty()) {
            viewBinding.areaGatewaysRv.visible()
            // The restore runs in the commit callback, so the saved position applies to this
            // place's gateways rather than the previous list. A missing key yields null.
            adapter.submitList(place.gateways) {
                // Restore previously saved scroll state
                val savedState = gatewaysScrollStates[place.id.orEmpty()]
                (viewBinding.areaGatewaysRv.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(savedState)
            }
        } else {
            viewBinding.areaGatewaysRv.gone()
            // The empty list clears gateways left over from the place this recycled row showed
            // before.
            adapter.submitList(emptyList())
        }

        // The listener is replaced on each bind and reports the index captured at bind time, not
        // the position at click time.
        root.setOnClickListener {
            onGeoPlaceItemSelected(safeIndex, place)
        }
    }

    private data class IconInfo(
        val iconResId: Int,
        val useDynamicIcon: Boolean,
    )

    companion object {
        /**
         * Null input yields an empty string.
         */
        private fun Context.localizeNumbers(string: String?): String {
            return string?.changeNumbersBasedOnCurrentLocale(this).orEmpty()
        }

        /**
         * Each range gets a color span and a bold span over [startIndex, endIndex);
         * SpannableString.setSpan throws if either index falls outside the text. An empty range
         * list returns the text unstyled.
         */
        private fun applyHighlight(normalColor: Int, text: String, highlightedRanges: List<HighlightedRange>): SpannableString {
            val spannableString = SpannableString(text)

            for (highlightRange in highlightedRanges) {
                val startIndex = highlightRange.startIndex
                val endIndex = highlightRange.endIndex

                // Apply highlight color
                spannableString.setSpan(
                    ForegroundColorSpan(normalColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            return spannableString
        }
    }
}
