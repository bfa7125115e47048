/*
 * Shows deletion reasons as a list of tappable text cells, one row per reason in the given order.
 * onCreateViewHolder inflates a row and hands it the click callback. onBindViewHolder gives each
 * row its reason and whether it is the last row, so only the final row hides its divider. A tap
 * passes the bound reason to the callback.
 */
package app.deleteaccount2

import account.deletion2.DeletionReason
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReasonItemBinding

class DeleteAccountReasonsAdapter(private val reasons: List<DeletionReason>, private val onItemClick: (item: DeletionReason) -> Unit) : RecyclerView.Adapter<DeleteAccountReasonsAdapter.ReasonViewHolder>() {

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // With three reasons, lastIndex is 2, so only position 2 is bound with isLast true; an
        // empty list binds nothing.
        holder.bind(reasons[position], position == reasons.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = ReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding, onItemClick)
    }

    class ReasonViewHolder(val binding: ReasonItemBinding, private val onItemClick: (item: DeletionReason) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeletionReason, isLast: Boolean) {
            with(binding) {
                // Each bind replaces the previous listener, so a recycled holder reports the item
                // it currently shows.
                reasonTextCell.setOnClickListener { onItemClick(item) }
                reasonTextCell.setTitleText(item.title)
                // Both branches set visibility because holders are recycled: a row that was last
                // and is later reused for a middle item must get its divider back.
                if (isLast) {
                    reasonTextCell.setDividerVisibility(View.GONE)
                } else {
                    reasonTextCell.setDividerVisibility(View.VISIBLE)
                }
            }
        }
    }
}
