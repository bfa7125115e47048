/*
 * Adds horizontal gaps around list items. The first item gets startOffset on its leading side, the
 * last item gets endOffset on its trailing side, and each other edge gets half the spacing.
 * Right-to-left layouts mirror the first and last items.
 */
package app.mapsearch.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val startOffset: Int,
    private val spacing: Int,
    private val endOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Integer division: a spacing of 9 gives 4 per side, so two neighbours leave an 8 pixel
        // gap.
        val half = spacing / 2

        // With a single item, position 0 matches first, so that item gets startOffset and a half
        // gap but never endOffset.
        when (position) {
            0 -> {
                if (isRtl) {
                    outRect.right = startOffset
                    outRect.left = half
                } else {
                    outRect.left = startOffset
                    outRect.right = half
                }
            }

            itemCount - 1 -> {
                if (isRtl) {
                    outRect.right = half
                    outRect.left = endOffset
                } else {
                    outRect.left = half
                    outRect.right = endOffset
                }
            }

            else -> {
                outRect.left = half
                outRect.right = half
            }
        }
    }
}
