/*
 * Shows each page of rating reasons as one item of an outer list, where every page is itself a
 * two-column grid RecyclerView inflated from a layout. Binding a page builds a fresh
 * RideRatingReasonAdapter from the shared model and that page's isNegative flag. It routes the
 * inner adapter's item clicks out through PageReasonClickListener, passing the reason, the flag
 * and that inner adapter.
 */
package ride.rating.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources11.LayoutRes
import app.ui.extensions.inflate
import cab.tallano.core.data.model.RideRatingModel
import cab.tallano.core.data.model.ride_rating.RideRatingReason

class RideRatingPagesAdapter(private val model: RideRatingModel, private var pages: List<PageModel>, private val reasonClickListener: PageReasonClickListener) :
        RecyclerView.Adapter<RideRatingPagesAdapter.PageViewHolder>() {

    data class PageModel(val isNegative: Boolean)

    override fun getItemCount(): Int = pages.size

    /**
     * Only swaps the stored list; getItemCount and later binds read the new list from then on.
     */
    fun setItems(reasonsPages: List<PageModel>) {
        pages = reasonsPages
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.initialize(model, pages[position], reasonClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder = PageViewHolder.from(parent)

    class PageViewHolder private constructor(private val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView) {

        companion object {
            /**
             * The layout's root view must be a RecyclerView, otherwise this cast throws.
             */
            fun from(container: ViewGroup): PageViewHolder = PageViewHolder(container.context.inflate(LayoutRes.view_ride_rating_reason_page, container, false) as RecyclerView)
        }

        // Set once per holder, so a recycled page keeps its grid and only the inner adapter is
        // replaced on each bind.
        init {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }

        fun initialize(model: RideRatingModel?, pageModel: PageModel, onReasonClickListener: PageReasonClickListener) {
            val reasonsAdapter = RideRatingReasonAdapter(model, pageModel.isNegative)
            recyclerView.adapter = reasonsAdapter
            reasonsAdapter.setOnItemClickListener(object : RideRatingReasonAdapter.ReasonItemClickListener {
                override fun onItemClick(position: Int, reason: RideRatingReason) {
                    // The inner adapter is passed along so the listener can act on the same
                    // instance this page displays.
                    onReasonClickListener.onReasonClicked(reason, pageModel.isNegative, reasonsAdapter)
                }
            })
        }
    }

    interface PageReasonClickListener {
        fun onReasonClicked(reason: RideRatingReason, isNegative: Boolean, adapter: RideRatingReasonAdapter)
    }
}
