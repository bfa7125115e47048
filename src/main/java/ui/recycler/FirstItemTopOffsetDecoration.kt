/*
 * Adds a 72dp top gap, converted to pixels, above the adapter's first item only.
 */
package ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.convertDpToPixel

class FirstItemTopOffsetDecoration() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        // Without an adapter or items there is no first position, so no offset is set.
        if (adapter == null || adapter.itemCount == 0) {
            return
        }
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = convertDpToPixel(72F).toInt()
        }
    }
}
