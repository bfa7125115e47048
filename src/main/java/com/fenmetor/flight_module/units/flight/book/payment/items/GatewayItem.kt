/*
 * Represents one payment gateway in a selectable list. The recycler code uses bindingType,
 * holderType and layoutId to build a GatewayHolder, bind fills that holder from the gateway, and
 * selection changes go through this item's GatewaySelectionModel.
 */
package com.fenmetor.flight_module.units.flight.book.payment.items

import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Gateway
import com.fenmetor.flight_module.databinding.ItemFlightPaymentTypeBinding
import com.fenmetor.ui.bindingadapter.setSrcToImageView
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.SelectableItem

class GatewayItem(
    val gateWay: Gateway
) : BaseRecyclerItem(), SelectableItem {

    /**
     * Each item owns its model and passes it to the binding in bind, so its selected state stays
     * with the item when a row is rebound.
     */
    val selection = GatewaySelectionModel()

    override fun bindingType(): Class<*> = ItemFlightPaymentTypeBinding::class.java

    override fun holderType(): Class<*> = GatewayHolder::class.java

    override fun layoutId(): Int = R.layout.item_flight_payment_type

    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as GatewayHolder).binding.apply {
            selection = this@GatewayItem.selection
            itemPaymentLogo.setSrcToImageView(gateWay.icon)
            itemPaymentSubtitle.text = gateWay.faName
        }
    }

    override fun onSelectionChanged(isSelected: Boolean) {
        if (isSelected)
            selection.itemSelected.set(true)
        else
            selection.itemSelected.set(false)
    }
}
