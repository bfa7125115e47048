/*
 * Shows one InvoicePriceRow in the invoice layout; the base adapter inflates the layout and builds
 * the holder from the three type methods, and bind writes the title and price.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemInvoiceRowBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/** A priced line of the booking's invoice: what it is for and its amount. */
data class InvoicePriceRow(val title: String, val price: String)

/**
 * The invoice sheet's row for one priced line.
 */
class InvoiceRowItem(val row: InvoicePriceRow) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        // The cast holds only for holders built from holderType's class.
        val binding = (holder as InvoiceRowHolder).binding
        binding.itemInvoiceTitleTv.text = row.title
        // The price is shown as given, already a string, with no formatting here.
        binding.itemInvoicePriceTv.text = row.price
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemInvoiceRowBinding::class.java

    override fun holderType(): Class<InvoiceRowHolder> = InvoiceRowHolder::class.java

    override fun layoutId(): Int = R.layout.item_invoice_row
}

class InvoiceRowHolder(itemView: View, binding: ItemInvoiceRowBinding) :
    BaseBindingViewHolder<ItemInvoiceRowBinding>(itemView, binding)
