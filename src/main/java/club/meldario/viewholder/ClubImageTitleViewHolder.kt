/*
 * Fills a header cell from an EmptyItem: its title and subtitle text, and an image loaded with
 * glideLoad. No listeners are set, so the cell only displays.
 */
package club.meldario.viewholder

import app.club.items.EmptyItem
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.image.glideLoad
import club.databinding.ClubImageTitleBinding

class ClubImageTitleViewHolder(binding: ClubImageTitleBinding) :
    BaseViewHolder(binding.root) {
    private val binding: ClubImageTitleBinding = binding

    override fun bind(data: ReceivedCodeItem) {
        val item = data as EmptyItem
        binding.run {
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)
            binding.image.glideLoad(item.imageUrl)
        }
    }
}
