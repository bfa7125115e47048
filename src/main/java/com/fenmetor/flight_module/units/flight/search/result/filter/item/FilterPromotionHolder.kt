/*
 * A RecyclerView view holder that keeps the inflated promotion filter row's binding so
 * FilterPromotionItem can fill it in.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.item

import android.view.View

import com.fenmetor.flight_module.databinding.ItemFlightPromotionFilterBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class FilterPromotionHolder(itemView: View, binding: ItemFlightPromotionFilterBinding) :
    BaseBindingViewHolder<ItemFlightPromotionFilterBinding>(itemView, binding)
