package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The received codes' spacing: each card inset by [start] and [end], with [top] above it. */
class ReceivedCodesItemDecoration(private val start: Int, private val top: Int, private val end: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(start, top, end, 0)
    }
}
