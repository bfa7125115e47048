/*
 * Does the same thing vertically: the first item gets topMargin above it, the last gets
 * bottomMargin below it, and inner edges get half the spacing each. No layout direction is
 * checked.
 */
package recyclerview.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalItemSpacing(
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val spacing: Int = 0
) : RecyclerView.ItemDecoration() {
    constructor(marginPx: Int = 0, spacing: Int = 0) : this(marginPx, marginPx, spacing)

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(itemView)
        // This uses integer division, so spacing 5 yields 2 on each side and a gap of 4.
        val half = spacing / 2
        when (position) {
            0 -> {
                outRect.top = topMargin
                outRect.bottom = half
            }
            // The branch is matched against itemCount - 1, so a null adapter never matches. A lone
            // item hits the 0 branch first and gets no bottomMargin.
            parent.adapter?.itemCount?.minus(1) -> {
                outRect.top = half
                outRect.bottom = bottomMargin
            }
            else -> {
                outRect.top = half
                outRect.bottom = half
            }
        }
    }
}
