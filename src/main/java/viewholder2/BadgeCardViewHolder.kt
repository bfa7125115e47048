/*
 * Fills the banner layout from a BannerItem; any other item type is ignored and leaves the views
 * as they were last bound.
 */
package viewholder2

import android.view.View
import base.WelreDorViewHolder
import databinding.BannerBinding
import app.image.glideLoad
import app.home.items.BannerItem
import app.superapp.model.WelreDorItem

class BadgeCardViewHolder(private val binding: BannerBinding) :
    WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        (data as? BannerItem)?.let {
            binding.image.glideLoad(it.image)
            binding.badge.text = it.badge
            binding.description.text = it.description
            binding.title.text = it.title
            // Visibility is set on every bind, so a recycled view that hid an empty badge shows it
            // again for a non-empty one.
            binding.badge.visibility = if (it.badge.isEmpty()) View.GONE else View.VISIBLE
            binding.description.visibility =
                if (it.description.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
