/*
 * Binds a banner card: image, badge, title and description from a BannerItem, with badge and
 * description hidden when their text is empty. Any other item leaves the view unchanged.
 */
package app.packages.ui

import androidx.core.view.isVisible
import app.home.items.BannerItem
import app.image.glideLoad
import app.superapp.model.WelreDorItem
import databinding.ImageCardBinding
import base.WelreDorViewHolder

internal class ImageCardViewHolder(
    private val binding: ImageCardBinding,
) : WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        if (data is BannerItem) {
            binding.image.glideLoad(data.image)
            binding.badge.text = data.badge
            binding.description.text = data.description
            // The title stays visible even when empty.
            binding.title.text = data.title

            binding.badge.isVisible = data.badge.isNotEmpty()
            binding.description.isVisible = data.description.isNotEmpty()
        }
    }
}
