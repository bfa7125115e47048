/*
 * Connects endless scrolling to the view's presenter. Reaching the list end asks it for more
 * items, and paging counts as off while no presenter is attached.
 */
package ordercenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.ordercenter.impl.OrderCenterView

/**
 * The layout manager must be a LinearLayoutManager, or the cast throws at construction.
 */
class OrderCenterScrollListener(private val view: OrderCenterView, layoutManager: RecyclerView.LayoutManager) :
    EndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore() {
        view.presenter?.onLoadMoreItems()
    }

    override val pagingEnabled: Boolean
        get() = view.presenter?.pagingEnabled() ?: false
}
