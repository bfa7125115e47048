/*
 * Binds a home section that shows an optional title over a four-column grid of services. Each bind
 * makes a new HomeServicesAdapter from the item's list and the shared click callback.
 */
package cab.tallano.superapp.units.home.adapter.view_holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.passenger.R
import cab.tallano.superapp.data.models.ServicesItem
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.snapp.superapp.units.home.adapter.HomeServicesAdapter

class ServicesViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.ViewHolder(itemView) {
    private val servicesRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_services)
    private val sectionTitle: TextView = itemView.findViewById(R.id.services_title)

    init {
        // Item animations are turned off (the animator is set to null), so replacing the adapter
        // on each bind does not animate.
        servicesRecyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
        servicesRecyclerView.itemAnimator = null
    }

    fun bind(servicesItem: ServicesItem) {
        // Only a null title hides the header, and an empty string still leaves it visible with no
        // text.
        servicesItem.title?.let {
            sectionTitle.visibility = View.VISIBLE
            sectionTitle.text = it
        } ?: run {
            sectionTitle.visibility = View.GONE
        }

        // A fresh adapter replaces the previous one on every bind, so the grid always reflects the
        // current item's list.
        val servicesAdapter = HomeServicesAdapter(servicesItem.items, onClickItem)
        servicesRecyclerView.adapter = servicesAdapter
    }
}
