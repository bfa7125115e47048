/*
 * Vertical form of the same rule: the first item's top and the last item's bottom get edgeSpacing,
 * and each joint between items gets half of spacing from both sides; left and right offsets are
 * not set.
 */
package app.onboarding.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class VerticalSpacingItemDecoration(
    private val spacing: Int = 0,
    private val edgeSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        val half = spacing / 2

        when (itemPosition) {
            0 -> {
                outRect.top = edgeSpacing
                outRect.bottom = half
            }

            // Null when no adapter is set, so only position 0 can get an edge.
            parent.adapter?.itemCount?.minus(1) -> {
                outRect.top = half
                outRect.bottom = edgeSpacing
            }

            else -> {
                outRect.top = half
                outRect.bottom = half
            }
        }
    }
}
