/*
 * Shows one RoomInvoiceRow in its own layout; bind fills the title from a string resource with the
 * room count and the price from the Long, and the three type methods tell the base adapter how to
 * inflate and hold it.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemRoomInvoiceRowBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/** The booked rooms' line of the invoice: how many rooms and their price. */
data class RoomInvoiceRow(val roomCount: Int, val price: Long)

/**
 * The invoice sheet's row for the booked rooms.
 */
class RoomInvoiceRowItem(val row: RoomInvoiceRow) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as RoomInvoiceRowHolder).binding
        // The count goes into the hotel_room_invoice_row string's format argument, so 2 rooms fill
        // it with 2.
        binding.itemRoomInvoiceTitleTv.text =
            binding.root.context.getString(R.string.hotel_room_invoice_row, row.roomCount)
        // Plain decimal digits with no grouping, so 1500000 shows as 1500000.
        binding.itemRoomInvoicePriceTv.text = row.price.toString()
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemRoomInvoiceRowBinding::class.java

    override fun holderType(): Class<RoomInvoiceRowHolder> = RoomInvoiceRowHolder::class.java

    override fun layoutId(): Int = R.layout.item_room_invoice_row
}

class RoomInvoiceRowHolder(itemView: View, binding: ItemRoomInvoiceRowBinding) :
    BaseBindingViewHolder<ItemRoomInvoiceRowBinding>(itemView, binding)
