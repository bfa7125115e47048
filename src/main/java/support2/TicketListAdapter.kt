/*
 * Renders paged support tickets as IconCell rows and forwards taps to a shared relay. Rows are
 * diffed first by ticket id and then by full equality. Each row shows the parent category as
 * caption and the subcategory as title when they are present, plus an overline with time and date.
 * When status display is on, a ticket with any status other than UNANSWERED gets a weak secondary
 * background and a badge. An UNANSWERED ticket gets the plain background, no badge and a waiting
 * label appended to the overline.
 */
package support2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import app.resources21.ColorIds
import cab.tallano.passenger.PassengerStringResources
import app.support.viewbinding.TicketItemBinding
import app.support2.TicketItem
import app.ui.extensions.getJalaliDateCalendarTool
import app.ui.extensions.getJalaliTime
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.support.api.TicketStatusType
import app.ui.extensions.getColorAttribute
import com.jakewharton.rxrelay2.PublishRelay

class TicketListAdapter(
    private val showStatus: Boolean,
    private val onTicketClickSubject: PublishRelay<TicketItem>
) : PagingDataAdapter<TicketItem, TicketListAdapter.TicketViewHolder>(TicketDiffCallback) {

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        // getItem returns null for placeholder positions, which are skipped.
        getItem(position)?.let { ticketItem ->
            holder.bind(showStatus, ticketItem, onTicketClickSubject)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketViewHolder {
        val binding = TicketItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketViewHolder(binding)
    }

    /**
     * Identity is the ticket id, while contents are compared with equals, so a change to any
     * compared field rebinds the row.
     */
    object TicketDiffCallback : DiffUtil.ItemCallback<TicketItem>() {
        override fun areItemsTheSame(oldItem: TicketItem, newItem: TicketItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TicketItem, newItem: TicketItem): Boolean =
            oldItem == newItem
    }

    class TicketViewHolder(private val binding: TicketItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val supportTicketCell: IconCell = binding.supportTicketCell

        fun bind(
            showStatus: Boolean,
            ticket: TicketItem,
            onClickSubject: PublishRelay<TicketItem>
        ) {
            // Each branch sets visibility explicitly because a recycled holder may still show the
            // previous ticket's caption or title.
            ticket.parentCategoryTitle?.also { title ->
                with(supportTicketCell) {
                    setCaptionVisibility(View.VISIBLE)
                    setCaptionText(title)
                    setCaptionMaxLines(2)
                }
            } ?: binding.supportTicketCell.setCaptionVisibility(View.GONE)
            ticket.subcategoryTitle?.also { title ->
                with(supportTicketCell) {
                    setTitleVisibility(View.VISIBLE)
                    setTitleText(title)
                    setTitleMaxLines(1)
                }
            } ?: binding.supportTicketCell.setTitleVisibility(View.GONE)
            val formattedDateTime = StringBuilder().apply {
                // Produces "time - date". A null createdAt leaves both parts empty.
                this.append(ticket.createdAt?.getJalaliTime() ?: "").append(" - ").append(ticket.createdAt?.getJalaliDateCalendarTool()?.iranianDate ?: "")
            }
            if (showStatus) {
                // Any status other than UNANSWERED counts as resolved, including values this code
                // does not name.
                val isResolvedTicket = ticket.status != TicketStatusType.UNANSWERED.type
                when {
                    isResolvedTicket -> {
                        supportTicketCell.apply {
                            // Background and badge are set in both branches so a reused row drops
                            // the other state; when showStatus is false, neither is changed.
                            setBackgroundColor(binding.root.getColorAttribute(ColorIds.colorSecondaryWeak))
                            setBadge()
                            setBadgeVisible(true)
                            setBadgeColor(ColorIds.colorSecondary)
                        }
                    }
                    else -> {
                        // Gives an overline such as "time - date - waiting label".
                        formattedDateTime.append(" - ").append(
                            binding.root.context.getString(
                                PassengerStringResources.support_waiting_for_ticket_response_label
                            )
                        )
                        supportTicketCell.apply {
                            setBackgroundColor(binding.root.getColorAttribute(ColorIds.backgroundColor))
                            setBadgeVisible(false)
                        }
                    }
                }
            }
            with(supportTicketCell) {
                setOverLineVisibility(View.VISIBLE)
                setOverLineText(formattedDateTime.toString())
                setOverLineMaxLines(2)
                // Each bind replaces the listener, so a reused cell emits the ticket it currently
                // shows.
                setOnClickListener { onClickSubject.accept(ticket) }
            }
        }
    }
}
