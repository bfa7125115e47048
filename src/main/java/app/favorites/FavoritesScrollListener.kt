/*
 * Watches scrolling and, once the last row is fully visible, passes the reorder row's view to the
 * callback if that row is second to last.
 */
package app.favorites

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FavoritesScrollListener(
    private val onReorderFavoritesShown: (view: View) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // With no adapter the size is 0 and listSize - 1 is -1. That equals the -1 that
        // findLastCompletelyVisibleItemPosition returns when no row is fully visible, and the
        // lookup at -2 then finds no holder.
        val listSize = recyclerView.adapter?.itemCount ?: 0
        // Once the list end is fully visible, report the reorder item placed before the last item
        if (lastVisibleItemPosition == listSize - 1) {
            (recyclerView.findViewHolderForAdapterPosition(listSize - 2))?.let {
                if (it is ReorderFavoriteViewHolder) {
                    onReorderFavoritesShown.invoke(it.itemView)
                }
            }
        }
    }
}
