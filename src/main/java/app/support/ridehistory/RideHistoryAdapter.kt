/*
 * Shows paged ride history entries in a RecyclerView, where each entry's view type picks either a
 * section title row or a ride ticket row. The paging library diffs entries with the comparator,
 * which matches entries by ride ID and then compares their content. Tapping a ride row pushes that
 * ride's info into the supplied subject, which the presenter exposes to the interactor. Entries
 * that are not yet loaded arrive as null, get a ride row layout and are left unbound.
 */
package app.support.ridehistory

import io.reactivex.subjects.PublishSubject
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import app.resources21.R
import app.support.viewbinding.RideItemBinding
import app.support.viewbinding.RideListTitlesBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.core.data.model.RideHistoryInfo
import ride.history.ui.RideHistoryEntry
import ride.history.ui.setMargins

internal class RideHistoryAdapter(
    val context: Context,
    val onRideItemClick: PublishSubject<RideHistoryInfo>
) : PagingDataAdapter<RideHistoryEntry, RideHistoryAdapter.BaseViewHolder>(ITEM_COMPARATOR) {

    /**
     * Missing addresses or titles are shown as empty text. The click listener is set again on
     * every bind, so a recycled row always emits the ride it currently shows.
     */
    inner class RideItemViewHolder(val binding: RideItemBinding) : BaseViewHolder(binding.root) {
        fun bind(ride: RideHistoryInfo, isCurrentRide: Boolean) {
            itemView.setOnClickListener { onRideItemClick.onNext(ride) }
            binding.ticketOrigin.setTitleText(ride.originFormattedAddress.orEmpty())
            binding.ticketDestination.setTitleText(ride.destinationFormattedAddress.orEmpty())
            binding.ticketTitle.setTitleText(ride.title.orEmpty())
            // The thick divider is used for the current ride and the thin one for past rides, and
            // exactly one of the two is visible.
            if (isCurrentRide) {
                binding.ticketDividerThick.visible()
                binding.ticketDividerThin.gone()
            } else {
                binding.ticketDividerThin.visible()
                binding.ticketDividerThick.gone()
            }
        }
    }

    inner class CurrentRideHeaderViewHolder(binding: RideListTitlesBinding) : BaseViewHolder(binding.root) {
        val titleTextView = binding.rideListTitleTv
        val lottieView = binding.rideListTitleLottieAnimView
        /**
         * For the current ride section, the Lottie animation is shown and the title's margin is
         * changed before the current ride title is set. Otherwise only the previous rides title is
         * set.
         */
        fun bind(isCurrentRide: Boolean) {
            if (isCurrentRide) {
                lottieView.visible()
                titleTextView.setMargins(null, null, 0)
                titleTextView.text = context.getString(R.string.support_current_ride)
            } else {
                titleTextView.text = context.getString(R.string.support_previous_rides)
            }
        }
    }

    companion object {
        /**
         * Two entries count as the same row when their ride IDs match. A row is redrawn only when
         * its content data is not equal.
         */
        val ITEM_COMPARATOR: DiffUtil.ItemCallback<RideHistoryEntry> = object : DiffUtil.ItemCallback<RideHistoryEntry>() {
            override fun areItemsTheSame(oldItem: RideHistoryEntry, newItem: RideHistoryEntry): Boolean {
                return oldItem.contentData.humanReadableID == newItem.contentData.humanReadableID
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: RideHistoryEntry, newItem: RideHistoryEntry): Boolean {
                return oldItem.contentData == newItem.contentData
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which is a paging placeholder, maps to -1. That value is not a header type,
        // so the placeholder gets a ride row.
        return getItem(position)?.viewType ?: -1
    }
    /**
     * Null items match neither apply block, so their holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CurrentRideHeaderViewHolder -> {
                item?.apply {
                    holder.bind(isCurrentRide)
                }

            }
            is RideItemViewHolder -> {
                item?.apply {
                    holder.bind(contentData, isCurrentRide)
                }

            }
            else -> {
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Section title rows use the negative header view types
            -300, -100 -> {
                CurrentRideHeaderViewHolder(RideListTitlesBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }

            else -> {
                RideItemViewHolder(
                    RideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Common holder type, so that both row kinds fit the adapter's single holder type parameter.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView
    }
}
