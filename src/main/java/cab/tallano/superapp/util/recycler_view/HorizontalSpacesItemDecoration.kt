/*
 * Pads RecyclerView children horizontally: the first and last items get horizontalSpace on their
 * outer edge, and every inner edge gets half of dividingSpace so neighbours sit one dividingSpace
 * apart; outer edges swap sides in right-to-left layouts.
 */
package cab.tallano.superapp.util.recycler_view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacesItemDecoration(
    private val horizontalSpace: Int = 0,
    private val dividingSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division: a dividingSpace of 5 gives 2 per side, so neighbours end up 4 apart.
        val dividingSpaceHalf = dividingSpace / 2

        when (val itemPosition = parent.getChildLayoutPosition(view)) {
            // A single item matches here first, so its trailing edge gets only half the dividing
            // space.
            0 -> {
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    outRect.left = horizontalSpace
                    outRect.right = dividingSpaceHalf
                } else {
                    outRect.left = dividingSpaceHalf
                    outRect.right = horizontalSpace
                }
            }
            // Last item; without an adapter no position can match
            parent.adapter?.itemCount?.minus(1) ?: false -> {
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    outRect.right = horizontalSpace
                    outRect.left = dividingSpaceHalf
                } else {
                    outRect.left = horizontalSpace
                    outRect.right = dividingSpaceHalf
                }
            }
            else -> {
                outRect.left = dividingSpaceHalf
                outRect.right = dividingSpaceHalf
            }
        }
    }
}
