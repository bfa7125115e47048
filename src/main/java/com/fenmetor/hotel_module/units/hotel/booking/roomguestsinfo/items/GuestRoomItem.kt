package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemGuestRoomBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A booked room among the booking's rooms: its number, its guests and the name of its guest so far;
 * a click opens the room's guests.
 */
class GuestRoomItem(val data: GuestRoomData, private val onClick: () -> Unit) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as GuestRoomHolder).binding
        binding.itemGuestRoomNumber.text = data.roomNumber
        binding.itemGuestRoomInfo.text = data.roomGuestInfo
        binding.itemGuestRoomName.text = "${data.firstName} ${data.lastName}".trim()
        binding.root.setOnClickListener { onClick() }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemGuestRoomBinding::class.java

    override fun holderType(): Class<GuestRoomHolder> = GuestRoomHolder::class.java

    override fun layoutId(): Int = R.layout.item_guest_room
}

class GuestRoomHolder(itemView: View, binding: ItemGuestRoomBinding) :
    BaseBindingViewHolder<ItemGuestRoomBinding>(itemView, binding)
