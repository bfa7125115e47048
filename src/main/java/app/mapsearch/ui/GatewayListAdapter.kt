/*
 * Shows a list of SearchResultArea values as chips labelled with each area's name, and reports a
 * tap through the onGatewaySelected callback given at construction. ListAdapter compares each
 * newly submitted list with the old one using the companion ItemCallback. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item at that position to the holder,
 * which sets the chip text and click listener.
 */
package app.mapsearch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import geo.place.SearchResultArea
import search.binding.RowPredictionAreaGatewayBinding

/**
 * Adapter for gateways
 */
class GatewayListAdapter(
    val onGatewaySelected: (SearchResultArea) -> Unit
) : ListAdapter<SearchResultArea, GatewayListAdapter.GatewayViewHolder>(Companion) {

    inner class GatewayViewHolder(private val binding: RowPredictionAreaGatewayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gateway: SearchResultArea) {
            binding.areaGatewayChip.apply {
                text = gateway.name
                // The listener is set again on every bind, so a recycled holder captures its
                // current gateway rather than the one it showed before.
                setOnClickListener { onGatewaySelected(gateway) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = RowPredictionAreaGatewayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GatewayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GatewayViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object : DiffUtil.ItemCallback<SearchResultArea>() {
        override fun areItemsTheSame(oldItem: SearchResultArea, newItem: SearchResultArea): Boolean {
            // Rows match by name alone, so two areas with the same name count as the same row, and
            // areContentsTheSame then decides whether that row is rebound.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: SearchResultArea, newItem: SearchResultArea): Boolean {
            // This uses SearchResultArea's equals, and a false result makes the row bind again.
            return oldItem == newItem
        }
    }
}
