package com.valdetia.passenger.adapter

import androidx.recyclerview.widget.DiffUtil

/** What changed between the rows a list showed (orders, or the skeleton rows while loading) and the new orders. */
class OrderDiffCallback(private val oldItems: List<Any?>, private val newItems: List<DiffItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldItems[oldItemPosition] as? DiffItem)?.let { newItems[newItemPosition].areItemsTheSame(it) } ?: false

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldItems[oldItemPosition] as? DiffItem)?.let { newItems[newItemPosition].areContentsTheSame(it) } ?: false
}
