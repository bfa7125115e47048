/*
 * Passes a CardItem's description, icon and title to the card content view; other item types are
 * ignored, leaving the view as last bound.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.CardBinding
import app.home.items.CardItem
import app.superapp.model.WelreDorItem

class CardViewHolder(private val binding: CardBinding) :
    WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        (data as? CardItem)?.let {
            binding.content.setDescription(it.description)
            binding.content.setImage(it.icon)
            binding.content.setTitle(it.title)
        }
    }
}
