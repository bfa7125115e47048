/*
 * Binds a domestic reserve's row from its HotelReserveItemViewModel. The title, dates and the
 * action button's text and color are read once, when the row binds. The click and long-press
 * listeners check the view model's clickable flags only when a press happens, so those flags can
 * change after binding and still take effect.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.ReserveData
import com.fenmetor.hotel_module.databinding.ItemHotelReserveBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A domestic reserve's row: its action button runs the action its state offers; a long press
 * opens its details where the state allows it.
 */
class HotelReserveItem(
    val viewModel: HotelReserveItemViewModel,
    private val onClicked: (String, ReserveData) -> Unit,
    private val onLongClicked: (ReserveData) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as HotelReserveHolder).binding.also {
            it.viewModel = viewModel
            it.itemHotelReserveTitle.text = viewModel.reservedData.title
            it.itemHotelReserveDate.text = viewModel.enterExitDate.get()
            // The !! makes actionText and actionButtonTextColor preconditions: if either is null
            // when the row binds, this line throws.
            it.itemHotelReserveActionBtn.setText(viewModel.actionText.get()!!)
            it.itemHotelReserveActionBtn.setTextColor(ContextCompat.getColor(it.root.context, viewModel.actionButtonTextColor.get()!!))
            it.itemHotelReserveActionBtn.setOnClickListener {
                // A null flag counts as not clickable, since only true passes. The action string
                // and the reserve go to onClicked unchanged.
                if (viewModel.actionButtonClickable.get() == true) onClicked(viewModel.action, viewModel.reservedData)
            }
            it.root.setOnLongClickListener {
                if (viewModel.showReserveDetailClickable.get() == true) onLongClicked(viewModel.reservedData)
                // The long press counts as consumed even when details are not allowed, so nothing
                // else handles that long click.
                true
            }
        }
    }

    override fun bindingType(): Class<*> = ItemHotelReserveBinding::class.java
    override fun holderType(): Class<*> = HotelReserveHolder::class.java
    override fun layoutId(): Int = R.layout.item_hotel_reserve
}

class HotelReserveHolder(itemView: View, binding: ItemHotelReserveBinding) :
    BaseBindingViewHolder<ItemHotelReserveBinding>(itemView, binding)
