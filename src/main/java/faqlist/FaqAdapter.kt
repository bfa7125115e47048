/*
 * Backs a RecyclerView in two modes: a nonzero shimmerCount means placeholder rows, otherwise the
 * real questions, and setItems and showShimmers switch between them and redraw everything. View
 * types are the layout ids themselves, so onCreateViewHolder inflates the type it is given.
 */
package faqlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.club.items.FaqItem
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import faq.adapter.FaqViewHolder
import faq.listener.FaqListener

/** The club's FAQ list: its questions, each a cell that opens its answer, or placeholder rows while they load. */
internal class FaqAdapter(private val faqListener: FaqListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<FaqItem> = emptyList()
    private var shimmerCount = 0

    fun setItems(items: List<FaqItem>) {
        this.items = items
        // Clearing the count is what lets getItemCount and getItemViewType see the new items.
        shimmerCount = 0
        notifyDataSetChanged()
    }

    fun showShimmers() {
        items = emptyList()
        shimmerCount = SHIMMER_COUNT
        notifyDataSetChanged()
    }

    /**
     * While shimmering the count is fixed at six, whatever items holds.
     */
    override fun getItemCount(): Int = if (shimmerCount > 0) shimmerCount else items.size

    override fun getItemViewType(position: Int): Int = if (shimmerCount > 0) R.layout.club_item_faq_shimmer else R.layout.club_item_faq

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.club_item_faq) FaqViewHolder(view as IconCell, faqListener) else object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only question rows are bound; placeholder holders stay as inflated.
        if (holder is FaqViewHolder) holder.bind(items[position])
    }

    private companion object {
        const val SHIMMER_COUNT = 6
    }
}
