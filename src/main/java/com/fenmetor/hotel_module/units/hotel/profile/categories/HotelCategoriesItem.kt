/*
 * Renders a row of category labels built in code. Each bind clears the container and adds one
 * clickable TextView per HotelCategory, in list order. A tap on a label passes that label's
 * category to onClick. An empty list leaves the container empty.
 */
package com.fenmetor.hotel_module.units.hotel.profile.categories

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.databinding.ItemHotelProfileCategoriesBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * The profile's row of the hotel's categories, one button each; a tap hands on its category.
 */
class HotelCategoriesItem(
    val categories: List<HotelCategory>,
    val onClick: (HotelCategory) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as HotelCategoriesHolder).binding
        val container = binding.itemCategoriesContainer
        // A recycled holder still has the labels from its previous bind, so without this clear the
        // labels would pile up.
        container.removeAllViews()
        categories.forEach { category ->
            container.addView(TextView(container.context).apply {
                text = category.name
                // This padding is in raw pixels, not dp, so its visible size varies with screen
                // density.
                setPadding(16, 16, 16, 16)
                setOnClickListener { onClick(category) }
            })
        }
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemHotelProfileCategoriesBinding::class.java

    override fun holderType(): Class<HotelCategoriesHolder> = HotelCategoriesHolder::class.java

    override fun layoutId(): Int = R.layout.item_hotel_profile_categories
}

class HotelCategoriesHolder(itemView: View, binding: ItemHotelProfileCategoriesBinding) :
    BaseBindingViewHolder<ItemHotelProfileCategoriesBinding>(itemView, binding)
