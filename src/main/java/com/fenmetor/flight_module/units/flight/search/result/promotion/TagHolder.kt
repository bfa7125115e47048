/*
 * Holds one inflated promotion tag row with its binding, which TagItem.bind uses to show the tag.
 */
package com.fenmetor.flight_module.units.flight.search.result.promotion

import android.view.View

import com.fenmetor.flight_module.databinding.ItemPromotoinBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class TagHolder(itemView: View,binding: ItemPromotoinBinding) : BaseBindingViewHolder<ItemPromotoinBinding>(itemView,binding)
