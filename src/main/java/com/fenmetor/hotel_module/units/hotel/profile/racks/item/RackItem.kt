package com.fenmetor.hotel_module.units.hotel.profile.racks.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.Racks
import com.fenmetor.hotel_module.databinding.ItemRoomRackBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.SelectableItem
import com.fenmetor.utils.TextUtils

/**
 * A rack of a room on the racks screen: its title, its stay and its price a night (toman, after
 * any discount), checked while it is the one chosen (the selection tracker redraws the row).
 */
class RackItem(val rack: Racks) : BaseRecyclerItem(), SelectableItem {

    private var selected = false

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as RackHolder).binding
        binding.itemRackTitleTv.text = "${rack.title.orEmpty()} ${rack.startDate} - ${rack.endDate}"
        binding.itemRackPriceTv.text = TextUtils.rialToToman(rack.localPriceOff.takeIf { it > 0 } ?: rack.localPrice)
        binding.itemRackSelectedRb.isChecked = selected
        binding.executePendingBindings()
    }

    override fun onSelectionChanged(isSelected: Boolean) {
        selected = isSelected
    }

    override fun bindingType(): Class<*> = ItemRoomRackBinding::class.java

    override fun holderType(): Class<RackHolder> = RackHolder::class.java

    override fun layoutId(): Int = R.layout.item_room_rack
}

class RackHolder(itemView: View, binding: ItemRoomRackBinding) :
    BaseBindingViewHolder<ItemRoomRackBinding>(itemView, binding)
