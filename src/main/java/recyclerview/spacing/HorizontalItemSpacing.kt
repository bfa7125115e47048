/*
 * Sets left and right offsets for items in a horizontal RecyclerView. The two outer edges get the
 * start and end margins, and every inner edge gets half the spacing, so two neighbours together
 * leave about one full spacing. In right-to-left layouts the left and right values are swapped.
 */
package recyclerview.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSpacing(
    private val start: Int = 0,
    private val end: Int = 0,
    private val spacing: Int = 0
) : RecyclerView.ItemDecoration() {
    constructor(marginPx: Int, spacing: Int) : this(marginPx, marginPx, spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // This is integer division, so an odd spacing loses a pixel: spacing 5 gives half 2,
        // leaving a gap of 4 between items.
        val half = spacing / 2
        when {
            // The first-item branch is checked before the last-item branch, so a list with a
            // single item gets the start margin and half the spacing, never the end margin.
            position == 0 -> {
                if (isRtl) {
                    outRect.left = half
                    outRect.right = start
                } else {
                    outRect.left = start
                    outRect.right = half
                }
            }
            // With a null adapter the right side is null and never matches, so the last item falls
            // through to the half-spacing branch.
            position == parent.adapter?.itemCount?.minus(1) -> {
                if (isRtl) {
                    outRect.left = end
                    outRect.right = half
                } else {
                    outRect.left = half
                    outRect.right = end
                }
            }
            else -> {
                outRect.left = half
                outRect.right = half
            }
        }
    }
}
