/*
 * Shows a services section: an optional title above a four-column grid of services. Each bind
 * builds a new HomeServicesAdapter from the item and hands it the shared OnClickItem callback for
 * clicks.
 */
package cab.tallano.passenger.units.super_app.home.adapter.view_holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.passenger.R
import cab.tallano.superapp.data.models.ServicesItem
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter
import cab.snapp.passenger.units.super_app.home.adapter.HomeServicesAdapter

class ServicesViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.ViewHolder(itemView) {

    private var servicesRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_services)!!
    private var sectionTitle: TextView = itemView.findViewById(R.id.services_title)!!

    /**
     * The grid setup runs once per holder. A null itemAnimator turns off change animations in the
     * inner list.
     */
    init {
        with(servicesRecyclerView) {
            layoutManager = GridLayoutManager(itemView.context, 4)
            itemAnimator = null
        }
    }

    /**
     * Only a null title hides the header, so an empty title keeps an empty but visible header.
     */
    fun bind(servicesItem: ServicesItem) {
        if (servicesItem.title != null) {
            sectionTitle.visibility = View.VISIBLE
            sectionTitle.text = servicesItem.title
        } else {
            sectionTitle.visibility = View.GONE
        }
        servicesRecyclerView.adapter = HomeServicesAdapter(servicesItem, onClickItem)
    }
}
