package com.fenmetor.ui.widgets.item.sort

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * A choice list's keys: each row's position, as the list's adapter keys its selection.
 */
class SortItemKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    override fun getKey(position: Int): Long = position.toLong()

    override fun getPosition(key: Long): Int =
        if (key in 0 until (recyclerView.adapter?.itemCount ?: 0)) key.toInt() else RecyclerView.NO_POSITION
}
