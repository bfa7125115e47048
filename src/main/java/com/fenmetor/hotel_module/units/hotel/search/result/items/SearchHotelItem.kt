/*
 * Binds one hotel search result row to its layout. A row click sends the hotel id to clickHandler.
 * A badge label and the review and rating views are shown or hidden from the hotel's data. The
 * last three overrides tell the base recycler item which binding, holder and layout to create.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelSearch
import com.fenmetor.hotel_module.databinding.ItemSearchHotelBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem

class SearchHotelItem(val hotel: HotelSearch, val clickHandler: (Int) -> Unit = {}) : BaseRecyclerItem() {

    // The cast relies on the holder having been built from holderType.
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as SearchHotelHolder).binding.also {
            it.viewModel = hotel
            it.root.setOnClickListener { clickHandler(hotel.id) }
            // Takes the first category whose type is exactly "badge", with case counted. Without
            // one, the badge is hidden and its text cleared so a reused holder drops the previous
            // hotel's badge.
            hotel.categories.firstOrNull { it.mainCategoryType.equals("badge", ignoreCase = false) }?.let { badge ->
                it.txtBadge.visibility = View.VISIBLE
                it.txtBadge.text = badge.name
            } ?: run {
                it.txtBadge.visibility = View.GONE
                it.txtBadge.text = null
            }
            // Each view is set in both branches because holders are reused. A zero or negative
            // count hides it.
            if (hotel.reviews.ptp_reviews > 0)
                it.itemHotelPtpReview.visibility = View.VISIBLE
            else
                it.itemHotelPtpReview.visibility = View.GONE
            if (hotel.reviews.ptp_ratings > 0)
                it.textUserRating.visibility = View.VISIBLE
            else
                it.textUserRating.visibility = View.GONE
        }

    }

    override fun bindingType(): Class<*> = ItemSearchHotelBinding::class.java
    override fun holderType(): Class<*> = SearchHotelHolder::class.java
    override fun layoutId(): Int = R.layout.item_search_hotel
}
