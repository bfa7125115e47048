/*
 * Creates the view holder for each map search row type, inflating its binding without attaching it
 * to the parent. The shared listener's callbacks are passed as method references, so clicks from
 * every row kind go back to one MapSearchListener. The locale manager and search features are
 * handed to the holders whose constructors take them. Result rows also get the recycled view pool
 * and the mutable scroll-state map held by this factory. Those two objects are the same instances
 * for every result holder it creates.
 */
package app.mapsearch.ui

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.list.FrequentPointViewHolder
import app.search.list.GeoPredictionViewHolder
import app.search.list.RecentSearchViewHolder
import app.search.list.SearchHeaderViewHolder
import app.search2.SearchFeatures
import cab.tallano.map.search.impl.adapter.MapSearchViewType
import locale.LocaleManager
import search.binding.RowRecentSearchBinding
import search.binding.SearchGeocodeFrequentPointPickupBinding
import search.binding.SearchGeocodeListBinding
import search.binding.SearchGeocodeListHeaderBinding

class SearchViewHolderFactory(
    private val localeManager: LocaleManager,
    private val clickHandler: MapSearchListener,
    private val getSearchConfig: SearchFeatures,
    private val geoPredictionGatewayPool: RecyclerView.RecycledViewPool,
    private val gatewaysScrollStates: MutableMap<String, Parcelable?>
) : MapSearchViewHolderFactory {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: MapSearchViewType,
        layoutInflater: LayoutInflater
    ): BaseViewHolder<MapSearchItem> {
        // The when is exhaustive over MapSearchViewType, so adding an enum value fails to compile
        // until a branch exists. Its result is cast unchecked to the MapSearchItem-typed base, so
        // a mismatch between an item and a holder is not caught here.
        return with(layoutInflater) {
            when (viewType) {
                MapSearchViewType.HEADER -> {
                    // attachToParent is false because RecyclerView adds the item view to the
                    // parent itself.
                    SearchHeaderViewHolder(SearchGeocodeListHeaderBinding.inflate(this, parent, false))
                }

                MapSearchViewType.RECENT_SEARCH -> {
                    RecentSearchViewHolder(
                        RowRecentSearchBinding.inflate(this, parent, false),
                        clickHandler::onRecentSearchItemClicked,
                        clickHandler::onRecentSearchItemLongClicked,
                        clickHandler::onAddRecentSearchToFavoritesClickListener,
                        localeManager,
                        getSearchConfig
                    )
                }

                MapSearchViewType.FREQUENT_POINT -> {
                    FrequentPointViewHolder(
                        SearchGeocodeFrequentPointPickupBinding.inflate(this, parent, false),
                        clickHandler::onFrequentAddressItemSelected,
                        clickHandler::onAddFrequentPointToFavoritesClickListener,
                        localeManager
                    )
                }

                // The pool and the scroll-state map are shared by every result holder, so state
                // that one holder writes is visible to the others.
                MapSearchViewType.SEARCH_RESULT -> {
                    GeoPredictionViewHolder(
                        SearchGeocodeListBinding.inflate(this, parent, false),
                        clickHandler::onGeoCodeItemSelected,
                        clickHandler::onGatewaySelected,
                        localeManager,
                        geoPredictionGatewayPool,
                        gatewaysScrollStates
                    )
                }
            }
        } as BaseViewHolder<MapSearchItem>
    }
}
