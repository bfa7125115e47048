/*
 * Sets horizontal gaps between RecyclerView items: the first and last items get edgeSpacing on
 * their outer side, and each joint between neighbours gets half of spacing from both items,
 * mirrored for right-to-left layouts.
 */
package app.onboarding.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val spacing: Int = 0,
    private val edgeSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        // Integer halving, so an odd value loses a pixel: spacing 5 gives 2 per side and a gap of
        // 4 between items.
        val half = spacing / 2
        val layoutDirection = parent.layoutDirection
        when (itemPosition) {
            0 -> {

                if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    outRect.left = edgeSpacing
                    outRect.right = half
                } else {
                    outRect.left = half
                    outRect.right = edgeSpacing
                }
            }
            // With a single item, position 0 matches first, so its trailing side gets half rather
            // than edgeSpacing.
            parent.adapter?.itemCount?.minus(1) -> {

                if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    outRect.left = half
                    outRect.right = edgeSpacing
                } else {
                    outRect.left = edgeSpacing
                    outRect.right = half
                }
            }
            else -> {
                outRect.left = half
                outRect.right = half
            }
        }
    }
}
