/*
 * Shows one saved passenger as a checkable row with an edit button. bind fills the binding, sets
 * the checkbox from the item's selected flag, and sends checkbox changes to selectionListener and
 * edit taps to editClickListener, each with this item's passenger.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.databinding.ItemSelectablePassengerBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A saved passenger in the booking's passengers list: checked while chosen for the booking, with an
 * edit button.
 */
class PassengerItem(
    val passenger: Passenger,
    private var selected: Boolean,
    private val editClickListener: (Passenger) -> Unit,
    private val selectionListener: (Passenger, Boolean) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as PassengerItemHolder).binding
        binding.passenger = passenger
        // The name is the Farsi first and last names, with nulls dropped, joined by a space. When
        // that comes out blank, the Latin firstName and lastName are used instead.
        binding.selectablePassengerName.text = listOfNotNull(passenger.farsiFirstName, passenger.farsiLastName)
            .joinToString(" ").ifBlank { "${passenger.firstName} ${passenger.lastName}" }
        // The listener is removed before isChecked is set. Otherwise, restoring a recycled view's
        // state would fire the previous item's listener and report a change the user never made.
        binding.selectablePassengerCheckbox.setOnCheckedChangeListener(null)
        binding.selectablePassengerCheckbox.isChecked = selected
        binding.selectablePassengerCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selected = isChecked
            selectionListener(passenger, isChecked)
        }
        // A tap anywhere on the row toggles the checkbox, which then runs the listener above.
        binding.root.setOnClickListener { binding.selectablePassengerCheckbox.toggle() }
        binding.selectablePassengerEditBtn.setOnClickListener { editClickListener(passenger) }
    }

    override fun bindingType(): Class<*> = ItemSelectablePassengerBinding::class.java

    override fun holderType(): Class<PassengerItemHolder> = PassengerItemHolder::class.java

    override fun layoutId(): Int = R.layout.item_selectable_passenger
}

class PassengerItemHolder(itemView: View, binding: ItemSelectablePassengerBinding) :
    BaseBindingViewHolder<ItemSelectablePassengerBinding>(itemView, binding)
