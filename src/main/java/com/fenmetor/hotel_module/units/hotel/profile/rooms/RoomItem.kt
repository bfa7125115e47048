package com.fenmetor.hotel_module.units.hotel.profile.rooms

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.Room
import com.fenmetor.hotel_module.databinding.ItemHotelProfileRoomBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A room of the hotel's profile, bound to its RoomItemViewModel: reserving it books the rooms
 * counted (a rack room opens its racks instead), and its other nights, facilities and, when it is
 * not free, similar hotels each have their way out.
 */
class RoomItem(
    val viewModel: RoomItemViewModel,
    val onOtherNights: (Room) -> Unit,
    val onFacilities: (Room) -> Unit,
    val onReserve: (Room, Int) -> Unit,
    val onSimilarHotels: (Room) -> Unit,
    val onRacks: (Room) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as RoomHolder).binding
        val room = viewModel.room
        binding.viewModel = viewModel
        binding.textReserveRoom.setOnClickListener {
            if (room.isRack) onRacks(room) else onReserve(room, viewModel.roomsCount.get() ?: 1)
        }
        binding.textOtherNights.setOnClickListener { onOtherNights(room) }
        binding.textFacilitiesDescription.setOnClickListener { onFacilities(room) }
        binding.hotelUnavailabilityDescTv.setOnClickListener { onSimilarHotels(room) }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelProfileRoomBinding::class.java

    override fun holderType(): Class<RoomHolder> = RoomHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_profile_room
}

class RoomHolder(itemView: View, binding: ItemHotelProfileRoomBinding) :
    BaseBindingViewHolder<ItemHotelProfileRoomBinding>(itemView, binding)
