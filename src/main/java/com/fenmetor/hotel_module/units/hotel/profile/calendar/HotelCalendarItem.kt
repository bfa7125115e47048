/*
 * A recycler row showing the stay's date and nights that can be refreshed in place. fillData
 * stores new values and, once bind has captured the row's binding, redraws at once through show.
 * Before the first bind, fillData only stores the values, and bind shows them later. A tap on the
 * row calls onClick.
 */
package com.fenmetor.hotel_module.units.hotel.profile.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemHotelProfileCalendarBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * The profile's row of the stay: its dates and nights, which fillData changes while the row is
 * shown; a tap opens the date picker.
 */
class HotelCalendarItem(val onClick: () -> Unit) : BaseRecyclerItem() {

    private var date: String? = null
    private var nights: String? = null
    /**
     * Set by bind and kept afterwards, so fillData writes into whichever view this item was last
     * bound to.
     */
    private var binding: ItemHotelProfileCalendarBinding? = null

    fun fillData(date: String?, nights: String?) {
        this.date = date
        this.nights = nights
        binding?.let { show(it) }
    }

    /**
     * Shared by bind and fillData so both paths draw the same way.
     */
    private fun show(binding: ItemHotelProfileCalendarBinding) {
        binding.itemCalendarDateTv.text = date
        // A null nights sets the text to null, clearing it, instead of filling the
        // hotel_nights_count string with a missing count.
        binding.itemCalendarNightsTv.text = nights?.let { binding.root.context.getString(R.string.hotel_nights_count, it) }
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as HotelCalendarHolder).binding
        this.binding = binding
        show(binding)
        binding.root.setOnClickListener { onClick() }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelProfileCalendarBinding::class.java

    override fun holderType(): Class<HotelCalendarHolder> = HotelCalendarHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_profile_calendar
}

class HotelCalendarHolder(itemView: View, binding: ItemHotelProfileCalendarBinding) :
    BaseBindingViewHolder<ItemHotelProfileCalendarBinding>(itemView, binding)
