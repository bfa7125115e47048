package ui.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ServicesSection
import app.home.adapter.BannerItemEvents
import databinding.home.ServicesBinding

internal class ServicesViewHolder(
    private val binding: ServicesBinding,
    val onClickItem: BannerItemEvents.CardClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * for bind data to view
     *
     * @param servicesItem services section to show
     */
    fun bind(servicesItem: ServicesSection) {
        // Clicks and image-load failures go straight to onClickItem.
        binding.servicesGridLayout.bindItems(
            servicesItem.services,
            { onClickItem.onHomeServiceClicked(it) },
            { imageUrl, imageId, exception -> onClickItem.onServiceIconSectionImageLoadFailed(imageUrl, imageId, exception.orEmpty()) }
        )
    }
}
