/*
 * Shows a promotion tag as a list row. The constructor picks visibility from promotionType, and
 * for known types it writes a colour resource into the Tag it was given. Any other code that holds
 * the same Tag sees that change. Bind then applies the visibility and hands the tag to the
 * binding.
 */
package com.fenmetor.flight_module.units.flight.search.result.promotion

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Tag
import com.fenmetor.flight_module.databinding.ItemPromotoinBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem

class TagItem(val tag: Tag) : BaseRecyclerItem() {

    lateinit var binding : ItemPromotoinBinding
    var isVisible : Int = View.GONE

    init {
        // Only LAST_MINUTE and BASKET_PRICE make the row visible. Any other type hides it and
        // leaves tag.color unchanged.
        when(tag.promotionType)
        {
            "LAST_MINUTE" -> {isVisible = View.VISIBLE;tag.color = R.color.trip_colorPrimary}
            "BASKET_PRICE" -> {isVisible = View.VISIBLE;tag.color = R.color.trip_navy_blue_text}
            else->{isVisible = View.GONE}
        }
    }


    override fun bind(holder: RecyclerView.ViewHolder) {
        binding = (holder as TagHolder).binding
        // A hidden row still gets its tag data bound.
        binding.root.visibility = isVisible
        binding.data = tag
    }

    override fun bindingType(): Class<*> {
        return ItemPromotoinBinding::class.java
    }

    override fun holderType(): Class<TagHolder> {
        return TagHolder::class.java
    }

    override fun layoutId(): Int {
        return R.layout.item_promotoin
    }
}
