/*
 * Two row types for the city search: domestic airports and international cities, each with its own
 * binding, holder and layout. bind casts the holder to the matching holder class, which throws
 * ClassCastException for any other holder. It then sets the row's data on the binding and makes a
 * tap on the whole row call onSelect with this item's airport or city. bindingType, holderType and
 * layoutId name the binding, holder and layout that each row type expects.
 */
package com.fenmetor.flight_module.units.flight.home.city_search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.international.response.AirportCity
import com.fenmetor.flight_module.databinding.ItemCitySearchBinding
import com.fenmetor.flight_module.databinding.ItemInternationalCitySearchBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/** A domestic airport's row in the city search: a tap chooses it. */
class CitySearchItem(val airport: Airport, private val onSelect: (Airport) -> Unit) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as CitySearchHolder).binding
        binding.data = airport
        // setOnClickListener replaces the listener left by the row's previous item, so a recycled
        // view reports the airport it now shows.
        binding.root.setOnClickListener { onSelect(airport) }
    }

    override fun bindingType(): Class<*> = ItemCitySearchBinding::class.java

    override fun holderType(): Class<CitySearchHolder> = CitySearchHolder::class.java

    override fun layoutId(): Int = R.layout.item_city_search
}

class CitySearchHolder(itemView: View, binding: ItemCitySearchBinding) :
    BaseBindingViewHolder<ItemCitySearchBinding>(itemView, binding)

/** An international city's row in the city search: a tap chooses it. */
class InternationalCitySearchItem(val city: AirportCity, private val onSelect: (AirportCity) -> Unit) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as InternationalCitySearchHolder).binding
        binding.data = city
        // As in the domestic row, rebinding replaces the listener, so a tap reports the city
        // currently shown.
        binding.root.setOnClickListener { onSelect(city) }
    }

    override fun bindingType(): Class<*> = ItemInternationalCitySearchBinding::class.java

    override fun holderType(): Class<InternationalCitySearchHolder> = InternationalCitySearchHolder::class.java

    override fun layoutId(): Int = R.layout.item_international_city_search
}

class InternationalCitySearchHolder(itemView: View, binding: ItemInternationalCitySearchBinding) :
    BaseBindingViewHolder<ItemInternationalCitySearchBinding>(itemView, binding)
