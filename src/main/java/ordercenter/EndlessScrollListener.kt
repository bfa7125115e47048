/*
 * Calls onLoadMore from scroll events once the visible rows reach the end of a linear list, but
 * only while the subclass's pagingEnabled is true.
 */
package ordercenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount - 1
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Example: with 20 items the threshold is 19, so first visible 12 plus 7 children fires. A
        // first position of -1, as when nothing is laid out, never fires.
        if (pagingEnabled && visibleItemCount + firstVisibleItemPosition >= itemCount && firstVisibleItemPosition >= 0) {
            onLoadMore()
        }
    }

    abstract val pagingEnabled: Boolean
}
