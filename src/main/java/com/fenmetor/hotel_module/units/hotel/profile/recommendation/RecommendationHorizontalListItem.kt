/*
 * Hosts a nested horizontal RecyclerView of recommended hotels inside a profile row. Every bind
 * builds a new GeneralBindableAdapter filled with one RecommendationItem per response, in list
 * order, all sharing the same onClick. It then installs the adapter with a horizontal
 * LinearLayoutManager. An empty list yields an empty strip.
 */
package com.fenmetor.hotel_module.units.hotel.profile.recommendation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.databinding.ItemSimilarHotelHorizontalBinding
import com.fenmetor.hotel_module.units.hotel.profile.recommendation.item.RecommendationItem
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

/**
 * The profile's last row: hotels like this one, side by side; a tap hands on the hotel's id.
 */
class RecommendationHorizontalListItem(
    val recommendations: List<HotelRecommendationResponse>,
    val onClick: (hotelId: Int) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as RecommendationHorizontalListHolder).binding
        // A new adapter on each bind means a recycled holder never shows the previous item's
        // hotels, at the cost of rebuilding the inner list every time.
        val adapter = GeneralBindableAdapter()
        adapter.items.addAll(recommendations.map { RecommendationItem(it, onClick) })
        // The layout manager is replaced on every bind along with the adapter, so the strip is
        // laid out afresh each time.
        binding.itemSimilarHotelsRcv.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.itemSimilarHotelsRcv.adapter = adapter
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemSimilarHotelHorizontalBinding::class.java

    override fun holderType(): Class<RecommendationHorizontalListHolder> = RecommendationHorizontalListHolder::class.java

    override fun layoutId(): Int = R.layout.item_similar_hotel_horizontal
}

class RecommendationHorizontalListHolder(itemView: View, binding: ItemSimilarHotelHorizontalBinding) :
    BaseBindingViewHolder<ItemSimilarHotelHorizontalBinding>(itemView, binding)
