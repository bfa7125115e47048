/*
 * Three kinds of destination-search row: a city in Iran, a hotel in Iran, and a city abroad. Each
 * row binds its response model into its layout and sends that model to its callback on a tap. For
 * the adapter, each item names its layout, its binding class and its holder class. Every holder is
 * a plain binding holder with no logic of its own.
 */
package com.fenmetor.hotel_module.units.hotel.search.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel
import com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity
import com.fenmetor.hotel_module.databinding.ItemAutoCompleteIhSearchCityBinding
import com.fenmetor.hotel_module.databinding.ItemAutoCompleteSearchCityBinding
import com.fenmetor.hotel_module.databinding.ItemAutoCompleteSearchHotelBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A row of the destination search: a city in Iran; a tap chooses it.
 */
class AutoCompleteCityItem(val city: AutoCompleteCity, private val onClick: (AutoCompleteCity) -> Unit) : BaseRecyclerItem() {

    /**
     * The cast holds as long as the adapter built the holder from holderType(); any other holder
     * throws ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as AutoCompleteCityHolder).binding.cityData = city
        // Set again on every bind, so a recycled row calls this item's callback, not the one from
        // its previous item.
        holder.binding.root.setOnClickListener { onClick(city) }
    }

    override fun bindingType(): Class<*> = ItemAutoCompleteSearchCityBinding::class.java

    /**
     * Must stay in step with bindingType and layoutId, because bind casts to this type.
     */
    override fun holderType(): Class<AutoCompleteCityHolder> = AutoCompleteCityHolder::class.java

    override fun layoutId(): Int = R.layout.item_auto_complete_search_city
}

/**
 * Carries the city row's binding for bind to fill.
 */
class AutoCompleteCityHolder(itemView: View, binding: ItemAutoCompleteSearchCityBinding) :
    BaseBindingViewHolder<ItemAutoCompleteSearchCityBinding>(itemView, binding)

/**
 * A row of the destination search: a hotel in Iran with its city; a tap chooses it.
 */
class AutoCompleteHotelItem(val hotel: AutoCompleteHotel, private val onClick: (AutoCompleteHotel) -> Unit) : BaseRecyclerItem() {

    /**
     * The same cast rule as the city row; the tap hands the hotel model itself to the callback.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as AutoCompleteHotelHolder).binding.hotelData = hotel
        holder.binding.root.setOnClickListener { onClick(hotel) }
    }

    override fun bindingType(): Class<*> = ItemAutoCompleteSearchHotelBinding::class.java

    override fun holderType(): Class<AutoCompleteHotelHolder> = AutoCompleteHotelHolder::class.java

    override fun layoutId(): Int = R.layout.item_auto_complete_search_hotel
}

/**
 * Carries the hotel row's binding.
 */
class AutoCompleteHotelHolder(itemView: View, binding: ItemAutoCompleteSearchHotelBinding) :
    BaseBindingViewHolder<ItemAutoCompleteSearchHotelBinding>(itemView, binding)

/**
 * A row of the destination search abroad: a city; a tap chooses it.
 */
class IHAutoCompleteCityItem(val city: IHAutoCompleteCity, private val onClick: (IHAutoCompleteCity) -> Unit) : BaseRecyclerItem() {

    /**
     * The same cast rule; the callback receives the city abroad.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as IHAutoCompleteCityHolder).binding.cityData = city
        holder.binding.root.setOnClickListener { onClick(city) }
    }

    override fun bindingType(): Class<*> = ItemAutoCompleteIhSearchCityBinding::class.java

    override fun holderType(): Class<IHAutoCompleteCityHolder> = IHAutoCompleteCityHolder::class.java

    override fun layoutId(): Int = R.layout.item_auto_complete_ih_search_city
}

/**
 * Carries the city-abroad row's binding.
 */
class IHAutoCompleteCityHolder(itemView: View, binding: ItemAutoCompleteIhSearchCityBinding) :
    BaseBindingViewHolder<ItemAutoCompleteIhSearchCityBinding>(itemView, binding)
