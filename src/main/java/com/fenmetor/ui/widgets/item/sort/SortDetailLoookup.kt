/*
 * Finds the RecyclerView row under a touch and hands it to the selection library, with its adapter
 * position as both position and selection key. It returns null when no row is under the touch or
 * the row's adapter position is unknown.
 */
package com.fenmetor.ui.widgets.item.sort

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of a choice list under a touch, keyed by its position.
 */
class SortDetailLoookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val position = recyclerView.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        return object : ItemDetails<Long>() {
            override fun getPosition(): Int = position

            override fun getSelectionKey(): Long = position.toLong()
        }
    }
}
