package com.fenmetor.hotel_module.units.hotel.search.result.items

import android.view.View
import com.fenmetor.hotel_module.databinding.ItemSearchHotelBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

/**
 * Holder of a hotel result card; SearchHotelItem.bind casts to this type.
 */
class SearchHotelHolder(itemView: View, binding: ItemSearchHotelBinding) :
    BaseBindingViewHolder<ItemSearchHotelBinding>(itemView, binding)
