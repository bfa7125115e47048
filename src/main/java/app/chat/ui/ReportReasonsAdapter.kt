/*
 * Lists report reasons in rows that show a title, a divider and either an icon or a caption.
 * Reasons already submitted show the already-sent caption and are not clickable. Other reasons
 * call onClick with their model. Rows are matched by index when the list is diffed.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.R
import app.ui.binding.ReportReasonItemBinding
import cab.tallano.chat.impl.gallaro.data.models.ReportReason

internal class ReportReasonsAdapter(
    val onClick: (ReportReason) -> Unit
) : ListAdapter<ReportReason, ReportReasonsAdapter.ReportReasonViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<ReportReason>() {
        override fun areItemsTheSame(oldItem: ReportReason, newItem: ReportReason): Boolean =
            oldItem.index == newItem.index

        override fun areContentsTheSame(oldItem: ReportReason, newItem: ReportReason): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder =
        ReportReasonViewHolder(ReportReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ReportReasonViewHolder(private val binding: ReportReasonItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(model: ReportReason) {
            // The divider is hidden only on the row bound at the last adapter position. For 4
            // items, only the row at position 3 has no divider.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.itemReason.setDividerVisibility(View.INVISIBLE)
            } else {
                binding.itemReason.setDividerVisibility(View.VISIBLE)
            }

            // Every visibility and clickability setting is written in both branches, so a recycled
            // row never keeps the state of the reason it showed before.
            if (model.submitted) {
                binding.itemReason.setOptionalIconVisibility(View.INVISIBLE)
                binding.itemReason.setCaptionVisibility(View.VISIBLE)
                binding.itemReason.setCaptionText(binding.getRoot().context.getString(R.string.chat_report_reason_already_sent))
                binding.itemReason.setClickable(false)
            } else {
                binding.itemReason.setOptionalIconVisibility(View.VISIBLE)
                binding.itemReason.setCaptionVisibility(View.GONE)
                binding.itemReason.setCaptionText("")
                binding.itemReason.setClickable(true)
                // The click listener is set on the root view, while clickability is switched on
                // itemReason.
                binding.getRoot().setOnClickListener { onClick(model) }
            }

            // The title is set last and is the same in both branches.
            binding.itemReason.setTitleText(model.title)
        }
    }
}
