/*
 * Sets the horizontal spacing around each favorite-bar item. The outer edges of the first and last
 * items get the larger margins, and edges facing a neighbour get the between gap. Sides swap for
 * right-to-left locales so the first item's margin stays on its start edge.
 */
package cab.snapp.passenger.units.favorite_bar;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.helpers.LocaleHelper;

public final class FavoriteBarItemsDecorator extends RecyclerView.ItemDecoration {
    private int right;
    private int left;
    private int between;

    public FavoriteBarItemsDecorator(int right, int left, int between) {
        this.right = right;
        this.left = left;
        this.between = between;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int adapterPosition = parent.getChildAdapterPosition(view);
        // A lone item takes left and right as given, with no direction swap.
        if (parent.getAdapter() != null && parent.getAdapter().getItemCount() == 1) {
            outRect.left = this.left;
            outRect.right = this.right;
        } else {
            // The first item's start edge gets right in both directions: in RTL the start is the
            // right side, in LTR it is the left.
            if (adapterPosition == 0) {
                if (LocaleHelper.isCurrentLocalRtl()) {
                    outRect.left = this.between;
                    outRect.right = this.right;
                } else {
                    outRect.right = this.between;
                    outRect.left = this.right;
                }
            } else if (parent.getAdapter() != null && adapterPosition == parent.getAdapter().getItemCount() - 1) {
                if (LocaleHelper.isCurrentLocalRtl()) {
                    outRect.left = this.left;
                    outRect.right = this.between;

                } else {
                    outRect.right = this.left;
                    outRect.left = this.between;
                }
            } else {
                outRect.right = this.between;
                outRect.left = this.between;
            }
        }
    }
}
