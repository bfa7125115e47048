/*
 * Shows one child's age in Persian digits and wires the delete button to the listener set through
 * setOnDelete; the three type methods tell the base adapter how to inflate and hold the row.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemKidAgeBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.TextUtils

/**
 * A child among a room's guests, by age, with a button that takes the child off the list.
 */
class GuestKidItem(val age: Int) : BaseRecyclerItem() {

    /**
     * A no-op until set, so delete does nothing without a listener.
     */
    private var onDelete: () -> Unit = {}

    fun setOnDelete(listener: () -> Unit) {
        onDelete = listener
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as GuestKidHolder).binding
        binding.itemKidAgeTv.text = TextUtils.toPersianNumber(age)
        // Set again on each bind, as a reused holder would otherwise keep the previous item's
        // listener.
        binding.itemKidAgeDeleteBtn.setOnClickListener { onDelete() }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemKidAgeBinding::class.java

    override fun holderType(): Class<GuestKidHolder> = GuestKidHolder::class.java

    override fun layoutId(): Int = R.layout.item_kid_age
}

class GuestKidHolder(itemView: View, binding: ItemKidAgeBinding) :
    BaseBindingViewHolder<ItemKidAgeBinding>(itemView, binding)
