/*
 * Hosts a nested RecyclerView of PinSolutionRecyclerItem entries inside one outer row. Each bind
 * builds a fresh GeneralBindableAdapter from the list and attaches it to recyclerPinSolution.
 * layoutId, bindingType and holderType must stay consistent, because bind casts the holder to
 * PinSolutionHolder.
 */
package com.fenmetor.flight_module.units.flight.search.result.pinsolution

import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.ItemFlightPinSolutionBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

class PinSolutionItem(val pinSolutionFlightList: List<PinSolutionRecyclerItem>) :
    BaseRecyclerItem() {

    lateinit var binding: ItemFlightPinSolutionBinding


    override fun bind(holder: RecyclerView.ViewHolder) {
        val adapter = GeneralBindableAdapter()
        adapter.setItems(pinSolutionFlightList.toMutableList())
        binding = (holder as PinSolutionHolder).binding
        binding.recyclerPinSolution.adapter = adapter

        // With zero or one entry, the horizontal padding is removed and the vertical padding is
        // kept.
        if (pinSolutionFlightList.size <= 1)
            binding.recyclerPinSolution.setPadding(
                0,
                binding.recyclerPinSolution.paddingTop,
                0,
                binding.recyclerPinSolution.paddingBottom
            )
    }

    override fun layoutId(): Int = R.layout.item_flight_pin_solution

    override fun bindingType(): Class<*> = ItemFlightPinSolutionBinding::class.java

    override fun holderType(): Class<*> = PinSolutionHolder::class.java

}
