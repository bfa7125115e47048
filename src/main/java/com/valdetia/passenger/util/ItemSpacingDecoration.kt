/*
 * Puts a top gap on list rows, so gaps fall only between rows.
 */
package com.valdetia.passenger.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of [spacePx] between a list's rows. */
class ItemSpacingDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, so the first row sits flush; a view with no adapter position
        // (-1) gets none either.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacePx
    }
}
