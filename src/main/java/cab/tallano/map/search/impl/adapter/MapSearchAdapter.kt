/*
 * Adapter for map search results. Each row's view type is the ordinal of its type enum, and
 * onCreateViewHolder converts it back. A factory creates the holders. The default factory receives
 * the locale manager, the click handler, the search config, a recycled-view pool and a
 * scroll-state map. Before a geo prediction holder is recycled, it is told to save its scroll
 * state.
 */
package cab.tallano.map.search.impl.adapter

import locale.LocaleManager
import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mapsearch.ui.BaseViewHolder
import app.mapsearch.ui.MapSearchItem
import app.mapsearch.ui.MapSearchListener
import app.mapsearch.ui.MapSearchViewHolderFactory
import app.mapsearch.ui.SearchViewHolderFactory
import app.search.list.GeoPredictionViewHolder
import app.search2.SearchFeatures

class MapSearchAdapter(
    localeManager: LocaleManager,
    private val clickHandler: MapSearchListener,
    private val getSearchConfig: SearchFeatures,
    geoPredictionGatewayPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    private val gatewaysScrollStates: MutableMap<String, Parcelable?> = LinkedHashMap(),
    private val viewHolderFactory: MapSearchViewHolderFactory = SearchViewHolderFactory(
        localeManager,
        clickHandler,
        getSearchConfig,
        geoPredictionGatewayPool,
        gatewaysScrollStates
    )
) : RecyclerView.Adapter<BaseViewHolder<MapSearchItem>>() {

    var items: List<MapSearchItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MapSearchItem> {
        val pos = MapSearchViewType.fromOrdinal(viewType)
        val inflater = LayoutInflater.from(parent.context)
        return viewHolderFactory.createViewHolder(parent, pos, inflater)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MapSearchItem>, position: Int) {
        val item = items[position]
        holder.bindItem(item)
    }

    /**
     * The holder saves its state before super runs, while it still shows the row being recycled.
     */
    override fun onViewRecycled(holder: BaseViewHolder<MapSearchItem>) {
        if (holder is GeoPredictionViewHolder)
            holder.saveScrollState()
        super.onViewRecycled(holder)
    }
}
