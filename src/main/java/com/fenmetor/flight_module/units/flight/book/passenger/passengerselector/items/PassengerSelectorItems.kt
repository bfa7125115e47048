/*
 * Two row types for the booking's passenger list: PassengerEditableItem for a place already filled
 * and PassengerEmptyItem for a numbered place still open. Each bind casts the holder to its own
 * holder class, which throws ClassCastException for any other holder. It then wires taps to the
 * lambdas given at construction. A remove tap on an editable row calls two handlers:
 * removeClickListener from the constructor, then delete, a var that the owner sets after
 * construction and that does nothing until set. bindingType, holderType and layoutId give the
 * binding, holder and layout for each row type.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.databinding.ItemPassengerEditableBinding
import com.fenmetor.flight_module.databinding.PassengerEmptyItemBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.TextUtils

/**
 * A chosen passenger of the booking: its name, with edit and remove buttons.
 */
class PassengerEditableItem(
    val passenger: Passenger,
    private val editClickListener: (Passenger) -> Unit,
    private val removeClickListener: () -> Unit = {}
) : BaseRecyclerItem() {

    /** The passengers' manager's removal, which asks the server first. */
    var delete: (Passenger) -> Unit = {}

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as PassengerEditableHolder).binding
        binding.passenger = passenger
        // Same name rule as the selectable row: Farsi names joined by a space, or the Latin names
        // when that is blank.
        binding.passengerEditableName.text = listOfNotNull(passenger.farsiFirstName, passenger.farsiLastName)
            .joinToString(" ").ifBlank { "${passenger.firstName} ${passenger.lastName}" }
        binding.passengerEditableEditBtn.setOnClickListener { editClickListener(passenger) }
        // removeClickListener runs before delete. Both default to empty lambdas, so a remove tap
        // has no effect unless the owner supplies at least one of them.
        binding.passengerEditableRemoveBtn.setOnClickListener {
            removeClickListener()
            delete(passenger)
        }
    }

    override fun bindingType(): Class<*> = ItemPassengerEditableBinding::class.java

    override fun holderType(): Class<PassengerEditableHolder> = PassengerEditableHolder::class.java

    override fun layoutId(): Int = R.layout.item_passenger_editable
}

class PassengerEditableHolder(itemView: View, binding: ItemPassengerEditableBinding) :
    BaseBindingViewHolder<ItemPassengerEditableBinding>(itemView, binding)

/**
 * A place of the search not filled yet, numbered; a tap goes back to choose its passenger.
 */
class PassengerEmptyItem(private val counter: Int, private val onClick: () -> Unit) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as PassengerEmptyHolder).binding
        binding.counter = TextUtils.toPersianNumber(counter)
        // The tap passes no argument; counter is used only for the label.
        binding.root.setOnClickListener { onClick() }
    }

    override fun bindingType(): Class<*> = PassengerEmptyItemBinding::class.java

    override fun holderType(): Class<PassengerEmptyHolder> = PassengerEmptyHolder::class.java

    override fun layoutId(): Int = R.layout.passenger_empty_item
}

class PassengerEmptyHolder(itemView: View, binding: PassengerEmptyItemBinding) :
    BaseBindingViewHolder<PassengerEmptyItemBinding>(itemView, binding)
