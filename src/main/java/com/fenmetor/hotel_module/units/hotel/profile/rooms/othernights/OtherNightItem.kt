package com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendar
import com.fenmetor.hotel_module.databinding.ItemRoomOtherNightBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.TextUtils

/**
 * A night of a room's calendar: its date and price (toman), shown selected when it falls in the
 * stay from dateFrom up to dateTo, and dimmed when the room is not free that night.
 */
class OtherNightItem(val night: RoomCalendar, val dateFrom: String, val dateTo: String) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as OtherNightHolder).binding
        binding.itemOtherNightDateTv.text = night.date
        binding.itemOtherNightPriceTv.text = if (night.available) TextUtils.rialToToman(night.price) else "-"
        binding.root.isSelected = night.date >= dateFrom && night.date < dateTo
        binding.root.alpha = if (night.available) 1f else 0.4f
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemRoomOtherNightBinding::class.java

    override fun holderType(): Class<OtherNightHolder> = OtherNightHolder::class.java

    override fun layoutId(): Int = R.layout.item_room_other_night
}

class OtherNightHolder(itemView: View, binding: ItemRoomOtherNightBinding) :
    BaseBindingViewHolder<ItemRoomOtherNightBinding>(itemView, binding)
