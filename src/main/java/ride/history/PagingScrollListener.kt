/*
 * Forwards each scroll of the RecyclerView to the owning PagingListLayout with the vertical delta
 * and the first fully visible item position, and does nothing unless the layout manager is a
 * LinearLayoutManager.
 */
package ride.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ride.history.adapter.BaseRideHistoryAdapter

class PagingScrollListener(
    private val listView: PagingListLayout<BaseRideHistoryAdapter>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            listView.onRecyclerViewScrolled(
                dy,
                it.findFirstCompletelyVisibleItemPosition()
            )
        }
    }
}
