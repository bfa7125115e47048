package com.fenmetor.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Room after a list's last item or before its first, in dp, so that the list's ends clear what
 * floats over them (a button under a vertical list, the screen's edges beside a horizontal one).
 */
private class EdgeDecoration(private val side: (Rect, Int) -> Unit, private val last: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if ((last && position == count - 1) || (!last && position == 0)) side(outRect, (view.resources.displayMetrics.density * marginDp).toInt())
    }

    var marginDp = 0
}

private fun RecyclerView.addEdge(margin: Int, last: Boolean, side: (Rect, Int) -> Unit) {
    addItemDecoration(EdgeDecoration(side, last).apply { marginDp = margin })
}

@BindingAdapter("decorEndBottomMargin")
fun setDecorEndBottomMargin(recyclerView: RecyclerView, margin: Int) =
    recyclerView.addEdge(margin, true) { rect, px -> rect.bottom = px }

@BindingAdapter("decorEndLeftMargin")
fun setDecorEndLeftMargin(recyclerView: RecyclerView, margin: Int) =
    recyclerView.addEdge(margin, true) { rect, px -> rect.left = px }

@BindingAdapter("decorStartRightMargin")
fun setDecorStartRightMargin(recyclerView: RecyclerView, margin: Int) =
    recyclerView.addEdge(margin, false) { rect, px -> rect.right = px }
