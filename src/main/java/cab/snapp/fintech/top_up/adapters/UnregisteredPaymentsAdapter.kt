/*
 * Lists unregistered payments in a RecyclerView, diffed by COMPARATOR, and forwards a tapped
 * item's Gateway to clickCallBack. It keeps the attached RecyclerView so that new holders can be
 * given its measured width, and it clears that reference on detach.
 */
package cab.snapp.fintech.top_up.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cab.snapp.fintech.data.models.UnRegisteredPayment
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.top_up.adapters.viewholders.UnregisteredPaymentsViewHolder

internal class UnregisteredPaymentsAdapter(private val clickCallBack: (Gateway) -> Unit) : ListAdapter<UnRegisteredPayment, UnregisteredPaymentsViewHolder>(COMPARATOR) {

    private var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: UnregisteredPaymentsViewHolder, position: Int) {
        // The second argument is true only for the last item. For example, with 3 items only
        // position 2 gets true.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    /**
     * The width is null when the adapter is not attached, and it may be 0 if the RecyclerView has
     * not been measured yet.
     */
    override fun onCreateViewHolder(parent : ViewGroup, viewType: Int) : UnregisteredPaymentsViewHolder = UnregisteredPaymentsViewHolder.from(parent, recyclerView?.measuredWidth) { clickCallBack(it) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    companion object {
        val COMPARATOR: DiffUtil.ItemCallback<UnRegisteredPayment> = object : DiffUtil.ItemCallback<UnRegisteredPayment>() {
            override fun areItemsTheSame(oldItem: UnRegisteredPayment, newItem: UnRegisteredPayment): Boolean {
                // Items with the same type count as the same entry, so a changed item of that type
                // is rebound in place instead of being removed and inserted.
                return oldItem.type == newItem.type
            }

            // Uses UnRegisteredPayment's equals to decide whether an item of the same type needs
            // rebinding.
            override fun areContentsTheSame(oldItem: UnRegisteredPayment, newItem: UnRegisteredPayment): Boolean = oldItem == newItem
        }
    }
}
