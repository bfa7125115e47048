package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a horizontal row: [startSpace] before the first item, [endSpace] after the last, [dividerSpace] between two. */
class ItemSpacing(
    private val startSpace: Int,
    private val endSpace: Int,
    private val dividerSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) startSpace else dividerSpace
        outRect.right = if (position == last) endSpace else 0
    }
}
