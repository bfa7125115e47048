/*
 * Binds a services row by passing its service list to the grid layout and routing each tapped
 * service to the adapter's click callback.
 */
package cab.tallano.superapp.units.home.adapter.sections.service

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.home.HomeServices
import cab.snapp.superapp.databinding.SuperAppItemHomeServicesSectionBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter

class ServiceSectionViewHolder(val binding: SuperAppItemHomeServicesSectionBinding, val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(servicesItem: HomeServices) {
        binding.servicesGridLayout.bindItems(servicesItem.services) {
            onClickItem.onClickServiceItem(it)
        }
    }
}
