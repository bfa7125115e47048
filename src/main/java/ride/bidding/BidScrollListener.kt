/*
 * Passes the bid list's LinearLayoutManager to the view on every scroll callback, except upward
 * ones.
 */
package ride.bidding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.ride.bidding_impl.presenter.RideBiddingView

class BidScrollListener(private val view: RideBiddingView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Negative dy means an upward scroll and is ignored; zero still passes.
        if (dy < 0) return

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        view.onBidListScrolled(layoutManager)
    }
}
