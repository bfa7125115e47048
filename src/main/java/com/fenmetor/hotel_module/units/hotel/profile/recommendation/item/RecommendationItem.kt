/*
 * Binds one recommended hotel's title, star count and minimum room price into a card. When the
 * card is tapped, its id is reported through onClick. Within one strip, every card receives the
 * same callback from RecommendationHorizontalListItem.
 */
package com.fenmetor.hotel_module.units.hotel.profile.recommendation.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.databinding.ItemHotelRecommendationBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.TextUtils

/**
 * A recommended hotel: its name, stars and lowest room price (toman); a tap hands on its id.
 */
class RecommendationItem(
    val recommendation: HotelRecommendationResponse,
    val onClick: (hotelId: Int) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as RecommendationHolder).binding
        val resources = binding.root.resources
        binding.itemRecommendationTitleTv.text = recommendation.title
        binding.itemRecommendationStarsTv.text =
            resources.getQuantityString(R.plurals.hotel_filter_stars, recommendation.stars, recommendation.stars)
        binding.itemRecommendationPriceTv.text =
            resources.getString(R.string.hotel_from_to, TextUtils.toPersianPrice(recommendation.minimum_room_price))
        // Only the Int id leaves this item. The tap passes recommendation.id and nothing else.
        binding.root.setOnClickListener { onClick(recommendation.id) }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelRecommendationBinding::class.java

    override fun holderType(): Class<RecommendationHolder> = RecommendationHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_recommendation
}

class RecommendationHolder(itemView: View, binding: ItemHotelRecommendationBinding) :
    BaseBindingViewHolder<ItemHotelRecommendationBinding>(itemView, binding)
