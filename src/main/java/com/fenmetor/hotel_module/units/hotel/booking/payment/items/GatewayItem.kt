/*
 * Binds one gateway into its row: the name and the radio button's checked state come from this
 * item's fields on each bind. The selection tracker reports changes through onSelectionChanged,
 * which only records them, so the row shows a change once it is bound again.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.Gateway
import com.fenmetor.hotel_module.databinding.ItemHotelPaymentTypeBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.SelectableItem

/**
 * A payment gateway of the booking's payment screen, checked while it is the one chosen (the
 * selection tracker redraws the row on each change).
 */
class GatewayItem(val gateWay: Gateway) : BaseRecyclerItem(), SelectableItem {

    /**
     * False until the first selection report; bind only reads it.
     */
    private var selected = false

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as GatewayHolder).binding
        // The Persian name wins; the English name is shown only when fa_name is null, not when it
        // is empty.
        binding.itemPaymentTitleTv.text = gateWay.fa_name ?: gateWay.en_name
        binding.itemPaymentSelectedRb.isChecked = selected
        binding.executePendingBindings()
    }

    override fun onSelectionChanged(isSelected: Boolean) {
        selected = isSelected
    }

    override fun bindingType(): Class<*> = ItemHotelPaymentTypeBinding::class.java

    override fun holderType(): Class<GatewayHolder> = GatewayHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_payment_type
}

class GatewayHolder(itemView: View, binding: ItemHotelPaymentTypeBinding) :
    BaseBindingViewHolder<ItemHotelPaymentTypeBinding>(itemView, binding)
