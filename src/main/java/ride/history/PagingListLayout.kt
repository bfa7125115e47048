/*
 * Base layout for a paged ride history list: subclasses supply the RecyclerView, empty view and
 * server error view, and receive each scroll through onRecyclerViewScrolled. The adapter set here
 * is shown wrapped with a load state footer, which by default retries that adapter. Because the
 * adapter and scroll listener are lateinit, initializeViews must run before
 * removeOnScrollListener, and setAdapter must run before the server error view's retry button is
 * tapped. showEmptyList and hideEmptyList swap visibility between the empty view and the list.
 */
package ride.history

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.passenger.PassengerStringResources as MireVikStrings
import app.ridehistory.recycler.LoadStateViewHolder
import app.ridehistory.recycler.LoadStateAdapter as RetryLoadStateAdapter
import databinding.ServerErrorView
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import ride.history.adapter.BaseRideHistoryAdapter

abstract class PagingListLayout<A : BaseRideHistoryAdapter> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Kept apart from the RecyclerView's own adapter, which is the footer-wrapped one, so that
     * retry calls reach this adapter directly.
     */
    private lateinit var adapter: A
    private lateinit var scrollListener: PagingScrollListener

    abstract val recyclerView: RecyclerView?

    abstract val emptyView: ViewGroup?

    abstract val serverErrorView: ServerErrorView?

    abstract fun onRecyclerViewScrolled(dy: Int, firstVisibleItemPosition: Int)

    fun initializeViews() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PagingListLayout.context)
        }
        // The cast lets one listener type call back into every subclass, whatever A is.
        scrollListener = PagingScrollListener(this as PagingListLayout<BaseRideHistoryAdapter>)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun setAdapter(
        adapter: A,
        footer: LoadStateAdapter<LoadStateViewHolder> = RetryLoadStateAdapter(adapter::retry)
    ) {
        this.adapter = adapter
        recyclerView?.apply {
            this.adapter = adapter.withLoadStateFooter(footer)
        }
    }

    fun removeOnScrollListener() {
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    fun showServerError(message: String? = null) {
        serverErrorView?.apply {
            root.visible()
            // Falls back to the generic server error text when no message is passed.
            description.text = message ?: getString(MireVikStrings.server_error_description)
            retry.setOnClickListener {
                adapter.retry()
            }
        }
    }

    fun showEmptyList() {
        emptyView?.visible()
        recyclerView?.gone()
    }

    fun hideEmptyList() {
        emptyView?.gone()
        recyclerView?.visible()
    }
}
