package com.fenmetor.hotel_module.units.usermenu.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemHotelSlideMenuBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * An entry of the hotel side menu: its icon and title, and what a tap on it does.
 */
data class MenuData(val icon: Int, val title: Int, val onClick: () -> Unit)

/**
 * The side menu's row for one entry.
 */
class MenuItem(val data: MenuData) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as MenuHolder).binding
        binding.itemSlideMenuIconIv.setImageResource(data.icon)
        binding.itemSlideMenuTitleTv.setText(data.title)
        binding.root.setOnClickListener { data.onClick() }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelSlideMenuBinding::class.java

    override fun holderType(): Class<MenuHolder> = MenuHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_slide_menu
}

class MenuHolder(itemView: View, binding: ItemHotelSlideMenuBinding) :
    BaseBindingViewHolder<ItemHotelSlideMenuBinding>(itemView, binding)
