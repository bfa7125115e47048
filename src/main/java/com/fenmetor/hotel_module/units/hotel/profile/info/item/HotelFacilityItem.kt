/*
 * A recycler row for one HotelFacilities entry in the info screen's short grid. It works like
 * FacilityItem but uses ItemHotelFacilityBinding and the item_hotel_facility layout. bind casts to
 * HotelFacilityHolder, so the holder, binding and layout named below must stay in agreement.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelFacilities
import com.fenmetor.hotel_module.databinding.ItemHotelFacilityBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * One of the hotel's facilities, by name, in the info screen's short grid.
 */
class HotelFacilityItem(val facility: HotelFacilities) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as HotelFacilityHolder).binding
        binding.itemHotelFacilityTitleTv.text = facility.title
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelFacilityBinding::class.java

    override fun holderType(): Class<HotelFacilityHolder> = HotelFacilityHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_facility
}

/**
 * The holder type named by holderType. Its binding is the one whose title view bind fills.
 */
class HotelFacilityHolder(itemView: View, binding: ItemHotelFacilityBinding) :
    BaseBindingViewHolder<ItemHotelFacilityBinding>(itemView, binding)
