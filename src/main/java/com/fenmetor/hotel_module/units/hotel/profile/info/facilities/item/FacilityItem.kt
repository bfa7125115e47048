/*
 * A recycler row for one HotelFacilities entry on the full facilities screen. bind casts the
 * holder to FacilityHolder and sets only the title text. holderType, bindingType and layoutId must
 * describe the same row, since the cast in bind fails for a holder of any other type.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.facilities.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelFacilities
import com.fenmetor.hotel_module.databinding.ItemHotelInfoFacilityBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * One of the hotel's facilities, by name, on the facilities screen.
 */
class FacilityItem(val facility: HotelFacilities) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as FacilityHolder).binding
        binding.itemFacilityTitleTv.text = facility.title
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelInfoFacilityBinding::class.java

    override fun holderType(): Class<FacilityHolder> = FacilityHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_info_facility
}

/**
 * The holder type named by holderType, carrying the ItemHotelInfoFacilityBinding that bind reads.
 */
class FacilityHolder(itemView: View, binding: ItemHotelInfoFacilityBinding) :
    BaseBindingViewHolder<ItemHotelInfoFacilityBinding>(itemView, binding)
