/*
 * A recycler row for one country. Bind fills the row and routes a tap anywhere on the row to
 * onClick, passing this item's country.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.databinding.ItemCountrySearchBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A country's row in the country search: a tap chooses it.
 */
class CountryBindableItem(val country: Country) : BaseRecyclerItem() {

    /**
     * Set by whoever builds the list; the default ignores taps, so a row whose onClick is never
     * set does nothing.
     */
    var onClick: (Country) -> Unit = {}

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as CountryHolder).binding
        // The country goes to the layout's data binding, and its name is also written to the name
        // view directly.
        binding.data = country
        binding.itemCountryName.text = country.name
        // The listener is replaced on every bind, so a recycled row always reports the country it
        // now shows.
        binding.root.setOnClickListener { onClick(country) }
    }

    override fun bindingType(): Class<*> = ItemCountrySearchBinding::class.java

    override fun holderType(): Class<CountryHolder> = CountryHolder::class.java

    override fun layoutId(): Int = R.layout.item_country_search
}

class CountryHolder(itemView: View, binding: ItemCountrySearchBinding) : BaseBindingViewHolder<ItemCountrySearchBinding>(itemView, binding)
