/*
 * Recycler rows for the flight result filter. FilterSelectableItem wraps either a
 * SelectableItemModel or an AirlineItemModel; its private constructor, reached only through the
 * two public ones, keeps exactly one of them set, and that one picks the binding, holder and
 * layout. FilterTimeItem does the same for a FilterTimeModel. Each bind writes the model into the
 * row's binding and sets the check box from the model with no listener attached. It then attaches
 * a listener that reports changes to the model's checkChange.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.ItemFlightAirlineFilterBinding
import com.fenmetor.flight_module.databinding.ItemFlightSelectableFilterBinding
import com.fenmetor.flight_module.databinding.ItemFlightTimeFilterBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A check row of the result filter: a ticket type or cabin class, or an airline with its price. A
 * tap on the row toggles its box, and the box's change goes to the model's checkChange.
 */
class FilterSelectableItem private constructor(private val selectable: SelectableItemModel?, private val airline: AirlineItemModel?) :
    BaseRecyclerItem() {

    constructor(model: SelectableItemModel) : this(model, null)

    constructor(model: AirlineItemModel) : this(null, model)

    override fun bind(holder: RecyclerView.ViewHolder) {
        if (selectable != null) {
            val binding = (holder as FilterSelectableHolder).binding
            binding.itemModel = selectable
            // The listener is cleared before isChecked is set, so restoring a recycled row's state
            // does not fire the previous item's callback or this one.
            binding.checkboxItem.setOnCheckedChangeListener(null)
            binding.checkboxItem.isChecked = selectable.selected
            // A tap anywhere on the row flips the box, which fires the listener below just as a
            // tap on the box would.
            binding.root.setOnClickListener { binding.checkboxItem.toggle() }
            binding.checkboxItem.setOnCheckedChangeListener { _, isChecked ->
                selectable.selected = isChecked
                selectable.checkChange(selectable.key, isChecked)
            }
        } else if (airline != null) {
            val binding = (holder as FilterAirlineHolder).binding
            binding.itemModel = airline
            binding.checkboxItem.setOnCheckedChangeListener(null)
            binding.checkboxItem.isChecked = airline.selected
            binding.root.setOnClickListener { binding.checkboxItem.toggle() }
            binding.checkboxItem.setOnCheckedChangeListener { _, isChecked ->
                airline.selected = isChecked
                airline.checkChange(airline.key, isChecked)
            }
        }
    }

    /**
     * Only selectable is tested: when it is null the airline layout is used, which is the airline
     * constructor's case.
     */
    override fun bindingType(): Class<*> =
        if (selectable != null) ItemFlightSelectableFilterBinding::class.java else ItemFlightAirlineFilterBinding::class.java

    override fun holderType(): Class<*> =
        if (selectable != null) FilterSelectableHolder::class.java else FilterAirlineHolder::class.java

    override fun layoutId(): Int =
        if (selectable != null) R.layout.item_flight_selectable_filter else R.layout.item_flight_airline_filter
}

class FilterSelectableHolder(itemView: View, binding: ItemFlightSelectableFilterBinding) :
    BaseBindingViewHolder<ItemFlightSelectableFilterBinding>(itemView, binding)

class FilterAirlineHolder(itemView: View, binding: ItemFlightAirlineFilterBinding) :
    BaseBindingViewHolder<ItemFlightAirlineFilterBinding>(itemView, binding)

/**
 * A part of the day in the result filter, checked while chosen.
 */
class FilterTimeItem(private val model: FilterTimeModel) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as FilterTimeHolder).binding
        binding.itemModel = model
        binding.checkboxItem.setOnCheckedChangeListener(null)
        binding.checkboxItem.isChecked = model.selected.value == true
        // Here the model's selected value is not written; TimeFilterCheckChange writes it when
        // attached as checkChange.
        binding.checkboxItem.setOnCheckedChangeListener { _, isChecked -> model.checkChange(model.timeIndex, isChecked) }
    }

    override fun bindingType(): Class<*> = ItemFlightTimeFilterBinding::class.java

    override fun holderType(): Class<FilterTimeHolder> = FilterTimeHolder::class.java

    override fun layoutId(): Int = R.layout.item_flight_time_filter
}

class FilterTimeHolder(itemView: View, binding: ItemFlightTimeFilterBinding) :
    BaseBindingViewHolder<ItemFlightTimeFilterBinding>(itemView, binding)
