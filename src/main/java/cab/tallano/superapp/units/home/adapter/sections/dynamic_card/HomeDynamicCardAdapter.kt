/*
 * Shows either two big shimmer placeholders while dynamicCardItem has state 1, or one DynamicCard
 * per banner otherwise. getItemViewType, getItemCount and onCreateViewHolder all branch on that
 * same state. Shimmer holders are created only for type 1, and onBindViewHolder leaves them
 * unbound.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cab.snapp.snappuikit.superapp.dynamic_card.DynamicCard
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer.DynamicCardShimmer

class HomeDynamicCardAdapter(private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this does not notify the adapter, and a null value gives zero items.
     */
    var dynamicCardItem: HomeDynamicCards? = null

    // State 1 means the cards are still loading, so shimmers are shown instead
    override fun getItemViewType(position: Int) = if (dynamicCardItem?.state == 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> DynamicCardViewHolder(DynamicCard(parent.context, cardType = 2), onClickItem)
        else -> DynamicCardShimmerViewHolder(
            DynamicCardShimmer(parent.context, shimmerType = DynamicCardShimmer.TYPE_BIG)
        )
    }

    override fun getItemCount(): Int = when (dynamicCardItem?.state) {
        // While loading, the list shows exactly two shimmers, whatever banners holds.
        1 -> 2
        else -> dynamicCardItem?.banners?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // If banners is null, there is nothing to bind and the method returns.
            0 -> dynamicCardItem?.banners?.get(position).let { item ->
                if (item == null) return
                (holder as DynamicCardViewHolder).bind(item)
            }
        }
    }
}
